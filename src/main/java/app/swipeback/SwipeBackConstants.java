/*
 * Defines the level values, none as 0 and then 1 to 3, plus an array of four fixed shadow resource
 * identifiers.
 */
package app.swipeback;

public final class SwipeBackConstants {

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_NONE = 0;

    public static final int[] SHADOW_RES_IDS = new int[]{
            2130904012,
            2130904013,
            2130904014,
            2130904015
    };
}
