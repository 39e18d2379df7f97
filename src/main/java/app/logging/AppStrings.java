/*
 * Holds one int constant that the compiler copies into each class that reads it.
 */
package app.logging;

public final class AppStrings {
  public static final int appTitle = 2131689782;
}
