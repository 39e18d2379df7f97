/*
 * Empty abstract base type that cannot be instantiated directly.
 */
package app.core;

public abstract class AbstractEntity {
}
