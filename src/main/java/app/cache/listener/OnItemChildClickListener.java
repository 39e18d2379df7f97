package app.cache.listener;

import android.view.View;

import app.recycler.base.adapter.quick.BaseQuickAdapter;

public interface OnItemChildClickListener {
    /**
     * Callback for a click on a child view inside an item.
     */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
