/*
 * Builds a lookup table that turns each coroutine scheduler worker state into a small case number
 * for switch statements.
 */
package runtime.coroutines.scheduling;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/** Ordinal-to-case table for switches over {@link CoroutineScheduler.WorkerState}. */
public final class WorkerStateMapping {
    /**
     * Sized by values().length, so every state ordinal indexes inside it; a state given no number
     * below keeps Java's default 0.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = new int[CoroutineScheduler.WorkerState.values().length];

    static {
        // Cases run 1 to 5 in the order written, so DORMANT's slot holds 4.
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
