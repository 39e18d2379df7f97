/*
 * Translates LoadMoreStatus constants into fixed small integers that switch statements can branch
 * on.
 */
package app.recycler.base.adapter.quick.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

// Maps each load-more status to its switch case number
public final class LoadMoreStatusMap {
    /**
     * Sized to the enum's constant count and indexed by ordinal; any constant not assigned below
     * reads 0.
     */
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        // Each slot is found by ordinal at class load, so Complete stays 1, Loading 2, Fail 3 and
        // End 4 even if the enum order changes.
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }
}
