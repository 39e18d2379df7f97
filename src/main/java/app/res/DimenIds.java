/*
 * Holds three fixed integer dimension identifiers, set in a static block and so read at run time.
 */
package app.res;

public final class DimenIds {
    public static final int cornerRadiusId;
    public static final int paddingId;
    public static final int elevationId;

    static {
        cornerRadiusId = 2131165723;
        paddingId = 2131165722;
        elevationId = 2131165336;
    }
}
