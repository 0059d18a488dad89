/*
 * Resumes its delegate at most once from the completion hooks. afterCompletion just forwards to
 * afterResume, which reads and changes _decision only through decisionUpdater.
 */
package app.coroutines;

import app.kotlin.internal.AbstractContinuation;
import app.kotlin.internal.ResumeDispatch;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends AbstractContinuation {
    /**
     * Works on the volatile int below, so each instance changes that field atomically without a
     * separate atomic object.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void afterCompletion(Object obj) {
        afterResume(obj);
    }

    /* Decision 0 means undecided, 1 suspended and 2 resumed. */
    @Override
    public final void afterResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            // Suspension came first, so the result goes to the delegate through Cell.recoverResult
            // and ResumeDispatch.resumeCancellable; a third state means a second result and
            // throws.
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                kotlin.coroutines.Continuation continuation = md.e_2.x(this.delegate);
                ResumeDispatch.resumeCancellable(Cell.recoverResult(obj), continuation);
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    public ResumeOnce(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
