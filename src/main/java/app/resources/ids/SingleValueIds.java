package app.resources.ids;

/**
 * Holds one compile-time int constant, resourceId, separate from same-named constants elsewhere.
 */
public final class SingleValueIds {
	public static final int resourceId = 2131034306;
}
