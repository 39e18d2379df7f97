/*
 * Holds one fixed table of nine attribute ids, read by array index.
 */
package app.camera.front;

/**
 * Attribute resource ids.
 */
public final class AttrIds {

    public static final int[] attrs = {2130903154, 2130903155, 2130903156, 2130903157, 2130903158,
            2130903387, 2130903498, 2130903499, 2130903500};
}
