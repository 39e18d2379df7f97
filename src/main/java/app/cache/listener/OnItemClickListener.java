package app.cache.listener;

import android.view.View;

import app.recycler.base.adapter.quick.BaseQuickAdapter;

public interface OnItemClickListener {
    /**
     * Callback for a click on a whole item at the given position.
     */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
