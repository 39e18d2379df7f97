/*
 * Three distinct int constants that the compiler inlines wherever they are read.
 */
package app.logging;

public final class ResourceIdsB {
  public static final int colorPrimary = 2131427549;

  public static final int colorAccent = 2131427548;

  public static final int colorDivider = 2131427547;
}
