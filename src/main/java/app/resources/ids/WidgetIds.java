/*
 * Thirty-one compile-time int constants, the largest set in this package. Every name except
 * resourceId and scrollY has a counterpart in StyleableIds with an Attr suffix, so a name added
 * here may need a matching entry there.
 */
package app.resources.ids;

public final class WidgetIds {
	public static final int maxLines = 2131231181;
	public static final int padding = 2131231274;
	public static final int gravity = 2131231258;
	public static final int orientation = 2131231260;
	public static final int backgroundTint = 2131230779;
	/**
	 * checkableStates pairs with the StyleableIds array checkableStatesAttr rather than with a
	 * scalar constant.
	 */
	public static final int checkableStates = 2131230785;
	public static final int background = 2131230776;
	public static final int src = 2131230786;
	public static final int visible = 2131231267;
	public static final int alpha = 2131231266;
	public static final int textStyle = 2131230852;
	public static final int selectable = 2131231257;
	public static final int hideOnScroll = 2131231264;
	/**
	 * StyleableIds has no resourceIdAttr; this name instead matches the resourceId constant found
	 * in every class of this package except StyleableIds.
	 */
	public static final int resourceId = 2131230735;
	public static final int clickable = 2131231180;
	public static final int radius = 2131230951;
	/**
	 * itemStates, like checkableStates, pairs with a StyleableIds array, itemStatesAttr, which has
	 * twelve entries.
	 */
	public static final int itemStates = 2131231265;
	public static final int textAppearance = 2131230778;
	public static final int minWidth = 2131231256;
	public static final int layoutGravity = 2131230976;
	public static final int isEnabled = 2131231263;
	public static final int maxHeight = 2131230975;
	public static final int ellipsize = 2131231259;
	public static final int hintColor = 2131231300;
	public static final int tint = 2131231289;
	public static final int lineSpacing = 2131231268;
	public static final int drawableEnd = 2131231273;
	/**
	 * StyleableIds defines scrollXAttr but no scrollYAttr, so this constant has no Attr
	 * counterpart there.
	 */
	public static final int scrollY = 2131231078;
	public static final int iconTint = 2131230959;
	public static final int font = 2131231076;
	public static final int shape = 2131231077;
}
