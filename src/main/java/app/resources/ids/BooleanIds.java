/*
 * Holds one compile-time int constant named resourceId, with its own value.
 */
package app.resources.ids;

public final class BooleanIds {
	public static final int resourceId = 2131689807;
}
