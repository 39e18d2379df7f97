/*
 * Holds one compile-time int constant, resourceId, read through the class name.
 */
package app.resources.ids;

public final class AnimationIds {
	public static final int resourceId = 2131296277;
}
