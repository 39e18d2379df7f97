/*
 * Stand-in for LitePal (not served by any registry): base class of stored entities. It keeps
 * the row id of the object, so save, update and delete act on the right row.
 */
package org.litepal.crud;

import java.io.Serializable;

public class LitePalSupport implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Row id in the entity's table, 0 while the object is not stored. Kept when serialized. */
    long rowId;

    public LitePalSupport() {
    }

    /**
     * Inserts a new row, or updates the object's row when it was saved or found before.
     * Returns false when nothing was written.
     */
    public boolean save() {
        if (rowId > 0 && TableStore.update(this, rowId) > 0) {
            return true;
        }
        return TableStore.insert(this) > 0;
    }

    /**
     * Writes the stored fields into the row with the given id; returns the rows affected.
     */
    public int update(long id) {
        return TableStore.update(this, id);
    }

    /**
     * Deletes the object's row; returns the rows affected (0 when the object is not stored).
     */
    public int delete() {
        if (rowId <= 0) {
            return 0;
        }
        int rows = TableStore.delete(getClass(), rowId);
        rowId = 0;
        return rows;
    }
}
