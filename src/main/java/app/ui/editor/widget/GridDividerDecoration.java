package app.ui.editor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a solid divider of px pixels between list items and reserves room for it. Orientation 0
 * is a vertical list (line under each item); 1 is a horizontal list (line right of each item).
 * The last item gets no divider.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL = 1;

    private final int orientation;
    private final int px;
    private final Paint paint = new Paint();

    public GridDividerDecoration(Context context, int orientation, int px, int color) {
        this.orientation = orientation;
        this.px = px;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            outRect.set(0, 0, px, 0);
        } else {
            outRect.set(0, 0, 0, px);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == HORIZONTAL) {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + px,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + px, paint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }
}
