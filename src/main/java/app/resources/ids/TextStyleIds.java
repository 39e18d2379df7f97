/*
 * Eight compile-time int constants; every name also appears in WidgetIds, where the same name
 * holds a different value.
 */
package app.resources.ids;

public final class TextStyleIds {
	public static final int textAppearance = 2131100367;
	public static final int backgroundTint = 2131100369;
	public static final int checkableStates = 2131100370;
	public static final int background = 2131100364;
	public static final int src = 2131100371;
	public static final int textStyle = 2131100372;
	public static final int resourceId = 2131100361;
	public static final int radius = 2131100373;
}
