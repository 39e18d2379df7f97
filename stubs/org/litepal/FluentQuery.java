/*
 * Stand-in for LitePal (not served by any registry): a query holding an ORDER BY clause, run
 * by find against the entity class's table.
 */
package org.litepal;

import java.util.List;

import org.litepal.crud.TableStore;

public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns every row of the class's table as new objects (no-arg constructor, public fields
     * set from the columns), in the order given to LitePal.order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return TableStore.find(modelClass, orderBy);
    }
}
