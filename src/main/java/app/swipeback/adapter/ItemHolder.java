/*
 * Empty abstract base that bounds the item type ListDispatcher accepts.
 */
package app.swipeback.adapter;

public abstract class ItemHolder {
}
