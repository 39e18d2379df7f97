/*
 * Fixes ListDispatcher's item type to IntentItem, and subclasses still implement dispatch.
 */
package app.swipeback.adapter;

public abstract class ItemAdapter extends ListDispatcher<IntentItem> {}
