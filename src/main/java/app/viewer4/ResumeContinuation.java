/*
 * A Runnable that resumes a suspended coroutine with Unit when it runs. The resume happens only
 * while the continuation is still active, and a cancelled or completed one is left untouched. Both
 * kinds do the same thing.
 */
package app.viewer4;

import kotlinx.coroutines.CancellableContinuation;
import lang.Unit;

public final class ResumeContinuation implements Runnable {
    public final int kind;
    public final CancellableContinuation continuation;

    public ResumeContinuation(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CancellableContinuation cancellableContinuation2 = this.continuation;
                // kotlinx.coroutines treats resuming an already completed continuation as an
                // error, so this check makes a late or repeated run a no-op.
                if (cancellableContinuation2.isActive()) {
                    cancellableContinuation2.resume(Unit.INSTANCE);
                    return;
                }
                return;
            default:
                CancellableContinuation cancellableContinuation22 = this.continuation;
                if (cancellableContinuation22.isActive()) {
                    cancellableContinuation22.resume(Unit.INSTANCE);
                    return;
                }
                return;
        }
    }
}
