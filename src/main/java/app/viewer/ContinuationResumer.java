/*
 * Resumes a suspended coroutine with Unit when run, but only while its continuation is still
 * active. The kind value picks a switch branch, and every branch does the same thing.
 */
package app.viewer;

import geom2.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements Runnable {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CancellableContinuation continuation = this.continuation;
                // Checking isActive first skips a continuation that was cancelled or has already
                // completed, so the resume happens at most once per live waiter.
                if (continuation.isActive()) {
                    continuation.resumeWith(Unit.INSTANCE);
                }
                break;
            default:
                CancellableContinuation continuation2 = this.continuation;
                if (continuation2.isActive()) {
                    continuation2.resumeWith(Unit.INSTANCE);
                }
                break;
        }
    }
}
