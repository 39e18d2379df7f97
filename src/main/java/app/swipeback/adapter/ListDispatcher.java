/*
 * Feeds each list element, in iteration order, to the subclass's dispatch method.
 */
package app.swipeback.adapter;

import java.util.List;

public abstract class ListDispatcher<T extends ItemHolder> {
    /**
     * A null list throws NullPointerException when the loop starts.
     */
    public void dispatchAll(List<T> list) {
        for (T item : list) {
            dispatch(item);
        }
    }

    public abstract void dispatch(T item);
}
