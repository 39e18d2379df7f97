/*
 * Stand-in for LitePal (not served by any registry): entry point of a tiny ORM over Android's
 * SQLite. initialize opens the database, order(...).find(...) reads all rows of an entity table.
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.TableStore;

public class LitePal {

    private LitePal() {
    }

    /**
     * Opens (or creates) litepal.db in the context's database folder. Call once from
     * Application.onCreate before any save, update, delete or find.
     */
    public static void initialize(Context context) {
        TableStore.init(context);
    }

    /**
     * The clause (e.g. "id desc") is passed as the ORDER BY of the query as is.
     */
    public static FluentQuery order(String orderClause) {
        return new FluentQuery(orderClause);
    }
}
