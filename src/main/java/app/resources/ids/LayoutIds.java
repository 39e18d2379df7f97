/*
 * Three int constants whose names recur in sibling classes with different values.
 */
package app.resources.ids;

public final class LayoutIds {
	public static final int itemLayout = 2131427529;
	public static final int background = 2131427522;
	public static final int resourceId = 2131427521;
}
