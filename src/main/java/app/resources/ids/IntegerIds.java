/*
 * Holds a single compile-time int constant, resourceId, and no other members.
 */
package app.resources.ids;

public final class IntegerIds {
	public static final int resourceId = 2130903097;
}
