/*
 * Holds two named integer constants, fixed at compile time and shared across the package.
 */
package app.logging;

public final class DrawableIds {
    public static final int DRAWABLE_1 = 2131165673;
    public static final int DRAWABLE_2 = 2131165669;
}
