/*
 * Empty interface that declares no methods, so implementors owe nothing.
 */
package app.swipeback.adapter;

public interface Listener {
}
