package app.cache.listener;

import android.view.View;

import app.recycler.base.adapter.quick.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    /**
     * Callback for a long press on a child view inside an item.
     */
    boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
