/*
 * Supplies how many grid spans an item occupies, from view type and position.
 */
package app.cache.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
