package app.ui.editor.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns, each item one span wide. Horizontal spacing goes
 * only between columns (not at the outer edges) and is shared so every column keeps the same
 * width; vertical spacing goes above every row except the first.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int horizontalSpacingPx, int verticalSpacingPx) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacingPx;
        this.verticalSpacing = verticalSpacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        // Column c gives up c/n of the spacing on its left and the rest of its share on its right,
        // so the first column has no left gap and the last no right gap.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
        outRect.bottom = 0;
    }
}
