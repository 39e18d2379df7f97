/*
 * Holds ten fixed integer constants. Their numbering follows declaration order, not numeric order:
 * RES_8 holds the smallest value and RES_7 the largest.
 */
package app.logging;

public final class ResourceIds {
    public static final int RES_1 = 2131755302;
    public static final int RES_2 = 2131755304;
    public static final int RES_3 = 2131755305;
    public static final int RES_4 = 2131755301;
    public static final int RES_5 = 2131755306;
    public static final int RES_6 = 2131755316;
    public static final int RES_7 = 2131755344;
    public static final int RES_8 = 2131755300;
    public static final int RES_9 = 2131755317;
    public static final int RES_10 = 2131755321;
}
