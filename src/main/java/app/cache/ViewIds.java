/*
 * Groups four fixed integer view identifiers, each assigned in the static block, so they are read
 * at run time rather than inlined as constants.
 */
package app.cache;

public final class ViewIds {
    public static final int imageViewId;
    public static final int titleViewId;
    public static final int emptyViewId;
    public static final int loadingViewId;

    static {
        imageViewId = 2131230995;
        titleViewId = 2131230996;
        emptyViewId = 2131230994;
        loadingViewId = 2131230993;
    }
}
