/*
 * Runnable that resumes its stored continuation with Unit, checking isActive first so that a run
 * arriving after cancellation or after an earlier resume does nothing.
 */
package app.viewer;

import geom2.Unit;
import model2.Continuation;

public final class ContinuationResumer implements Runnable {
    public final int kind;
    public final Continuation continuation;

    public ContinuationResumer(Continuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so the kind value never changes the outcome.
        switch (kind) {
            case 0:
                Continuation continuation = this.continuation;
                if (continuation.isActive()) {
                    continuation.resume(Unit.INSTANCE);
                }
                break;
            default:
                Continuation continuation2 = this.continuation;
                if (continuation2.isActive()) {
                    continuation2.resume(Unit.INSTANCE);
                }
                break;
        }
    }
}
