/*
 * Twenty-six named int constants, all with distinct values, so any of them can sit together as
 * case labels in one switch without a duplicate-label compile error.
 */
package app.logging;

public final class ViewIds {
  /**
   * As static final compile-time constants, these values are copied into each class that reads
   * them, so changing one here means rebuilding those classes too.
   */
  public static final int iconBack = 2131231141;

  public static final int titleText = 2131230902;

  public static final int iconClose = 2131231142;

  public static final int iconSearch = 2131231148;

  public static final int buttonOk = 2131230942;

  public static final int buttonCancel = 2131230944;

  public static final int listView = 2131231150;

  public static final int progressBar = 2131231152;

  public static final int subtitleText = 2131230903;

  public static final int emptyView = 2131231143;

  public static final int headerLayout = 2131230936;

  public static final int footerLayout = 2131231149;

  public static final int titleLayout = 2131230901;

  public static final int contentLayout = 2131230937;

  public static final int toolbar = 2131231157;

  public static final int tabLayout = 2131231156;

  public static final int bottomBar = 2131230938;

  public static final int rootLayout = 2131230941;

  public static final int navDrawer = 2131231154;

  public static final int appBar = 2131230900;

  public static final int checkBox = 2131231139;

  public static final int switchView = 2131231140;

  public static final int spinner = 2131230939;

  public static final int recyclerView = 2131231155;

  public static final int avatarImage = 2131230940;

  /**
   * Adding a constant whose value is already used here would break any switch that lists both as
   * cases.
   */
  public static final int searchView = 2131230943;
}
