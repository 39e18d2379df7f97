/*
 * Base adapter that tracks one selected position and redraws only the old and new rows when it
 * changes. Subclasses compare positions with selectedIndex in convert to draw the highlight.
 */
package app.camera.front.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SelectableAdapter<T, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    public int selectedIndex;

    public SelectableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return false;
        }
        // An index past the last item is refused with false, as an unchanged index is; negative
        // values are not checked.
        if (selectedIndex > getItemCount() - 1) {
            return false;
        }
        int oldSelectedIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        // Both rows are refreshed, so the old highlight clears and the new one appears.
        notifyItemChanged(oldSelectedIndex);
        notifyItemChanged(this.selectedIndex);
        return true;
    }
}
