/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.theme;

public final class ThemeMarker {
}
