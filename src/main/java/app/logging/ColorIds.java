/*
 * Holds two fixed integer constants that the compiler inlines wherever they are used.
 */
package app.logging;

public final class ColorIds {
    public static final int COLOR_1 = 2131100391;
    public static final int COLOR_2 = 2131100390;
}
