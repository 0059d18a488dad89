/*
 * Filters results so that a result reaches the onAccepted callback only if it belongs to one
 * content epoch, is claimed once, and carries a generation above every one already passed.
 * latestSeen is the shared high-water mark and starts at 0, so generation 0 is never accepted.
 */
package app.viewer3;

import java.util.concurrent.atomic.AtomicLong;

public final class EpochGate implements ViewerMarker {
    public final ViewerGridPrintEpoch epoch;
    public final kotlin.jvm.functions.Function1 onAccepted;
    public final AtomicLong latestSeen;

    public EpochGate(ViewerGridPrintEpoch contentEpoch, kotlin.jvm.functions.Function1 onAccepted) {
        le.k_2.g(contentEpoch, "contentEpoch");
        this.epoch = contentEpoch;
        this.onAccepted = onAccepted;
        this.latestSeen = new AtomicLong(0L);
    }

    /**
     * Hands a result of this epoch that is newer than any accepted before to the callback;
     * a result of another epoch, or an older one, completes as stale.
     */
    public final void accept(SingleShotResult result) {
        boolean sameEpoch = le.k_2.c(result.contentEpoch, this.epoch);
        CommitOutcome stale = CommitOutcome.StaleOwner;
        if (!sameEpoch) {
            result.complete(stale);
            return;
        }
        // Only the first caller to flip claimed from 0 to 1 goes on. A result that is already
        // claimed is left untouched, neither accepted nor completed.
        if (result.claimed.compareAndSet(0, 1)) {
            AtomicLong latest = latestSeen;
            long seen = latest.get();
            // The compare-and-set is retried whenever another thread raised latestSeen in between.
            // For example, with seen 4 and generation 7 the swap from 4 to 7 succeeds and the
            // callback runs. If a rival had set 9 first, the reread makes 7 ≤ 9 and the result
            // completes as stale.
            while (true) {
                long generation = result.generation;
                if (generation <= seen) {
                    break;
                }
                if (latest.compareAndSet(seen, generation)) {
                    onAccepted.invoke(result);
                    return;
                }
                seen = latest.get();
            }
            result.complete(stale);
            return;
        }
    }
}
