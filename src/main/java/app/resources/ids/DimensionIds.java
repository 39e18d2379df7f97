/*
 * Five compile-time int constants; as static final primitives, their values are copied into each
 * referencing class when that class compiles.
 */
package app.resources.ids;

public final class DimensionIds {
	public static final int textAppearance = 2131165612;
	public static final int backgroundTint = 2131165613;
	public static final int checkableStates = 2131165614;
	public static final int background = 2131165607;
	public static final int resourceId = 2131165606;
}
