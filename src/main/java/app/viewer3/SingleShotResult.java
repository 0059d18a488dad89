/*
 * Wraps a callback that delivers one commit outcome at most once, together with a timeout, the
 * content epoch it was created for and a readiness check. complete delivers through an atomic
 * state, so repeated or concurrent calls reach the callback only once. isCurrent tells whether the
 * result still applies to a given content epoch while the guard reports ready.
 */
package app.viewer3;

import callbacks.WriteBlock;
import geom.Intrinsics;
import text3.StringUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleShotResult {
    public final long timeoutMillis;
    public final ViewerGridPrintEpoch contentEpoch;
    public final PrintReadyCheck guard;
    public final WriteBlock callback;
    public final AtomicInteger state;

    /**
     * owner and rendererEpoch are validated but not stored. A timeout of zero or less, or a blank
     * rendererEpoch, throws IllegalArgumentException, so no instance escapes with either.
     */
    public SingleShotResult(long l, PrintActionOwner printActionOwner, String string, ViewerGridPrintEpoch viewerGridPrintEpoch, PrintReadyCheck printReadyCheck, WriteBlock writeBlock) {
        Intrinsics.checkNotNullParameter(printActionOwner, "owner");
        Intrinsics.checkNotNullParameter((Object)string, "rendererEpoch");
        Intrinsics.checkNotNullParameter(viewerGridPrintEpoch, "contentEpoch");
        this.timeoutMillis = l;
        this.contentEpoch = viewerGridPrintEpoch;
        this.guard = printReadyCheck;
        this.callback = writeBlock;
        this.state = new AtomicInteger(0);
        boolean bl = l > 0L;
        if (!bl) throw new IllegalArgumentException("Failed requirement.".toString());
        if (!StringUtils.isBlank((String)string)) return;
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public final void complete(CommitOutcome commitOutcome) {
        int n;
        Intrinsics.checkNotNullParameter(commitOutcome, "result");
        // State 2 means the result was already delivered.
        do {
            n = this.state.get();
            if (n == 2) {
                return;
            }
        } while (!this.state.compareAndSet(n, 2));
        this.callback.invoke(commitOutcome);
    }

    public final boolean isCurrent(ViewerGridPrintEpoch viewerGridPrintEpoch) {
        Intrinsics.checkNotNullParameter(viewerGridPrintEpoch, "currentContentEpoch");
        // The epoch is checked first, so the guard is not consulted for a stale epoch; both checks
        // must pass.
        if (!Intrinsics.areEqual(this.contentEpoch, viewerGridPrintEpoch)) return false;
        if (!((Boolean)this.guard.isReady()).booleanValue()) return false;
        return true;
    }
}
