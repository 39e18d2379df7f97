/*
 * Holds one fixed integer layout identifier, assigned once at class load.
 */
package app.cache;

public final class ResourceIds {
    public static final int itemLayoutId;

    static {
        itemLayoutId = 2131427395;
    }
}
