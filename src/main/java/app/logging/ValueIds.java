/*
 * Holds two integer constants; as static finals they are inlined wherever they are used.
 */
package app.logging;

public final class ValueIds {
    public static final int VALUE_1 = 2131034355;
    public static final int VALUE_2 = 2131034349;
}
