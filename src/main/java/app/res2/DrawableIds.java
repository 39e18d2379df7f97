/*
 * Compile-time int drawable ids that callers inline, so changing one requires recompiling those
 * callers.
 */
package app.res2;

public final class DrawableIds {

    public final static int drawableCheck = 2131165573;

    public final static int drawableChecked = 2131165574;

    public final static int drawableArrow = 2131165572;
    public final static int drawableCamera = 2131165568;
}
