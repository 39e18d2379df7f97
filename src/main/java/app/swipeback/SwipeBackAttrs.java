/*
 * Gathers seven fixed integer attribute identifiers under names: four for levels, two for shadows
 * and one for swipe-back.
 */
package app.swipeback;

public final class SwipeBackAttrs {

    public static final int LEVEL_1_ATTR = 2130772066;
    public static final int LEVEL_2_ATTR = 2130772067;
    public static final int LEVEL_3_ATTR = 2130772069;
    public static final int LEVEL_NONE_ATTR = 2130772065;
    public static final int ATTR_SHADOW_CHILD = 2130772070;
    public static final int ATTR_SHADOW_OVERLAY = 2130772071;
    public static final int ATTR_SWIPE_BACK = 2130772064;
}
