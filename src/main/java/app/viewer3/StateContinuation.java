/*
 * Holds the resume state for a suspending ContinuationRouter.emit call. invokeSuspend stores the
 * incoming result and re-enters emit with this object as its continuation.
 */
package app.viewer3;

import app.ui.ContinuationRouter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation for ContinuationRouter.emit; the sign bit in label marks a resumed call.
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Starts at 0. invokeSuspend ORs in Integer.MIN_VALUE before re-entering emit and leaves the
     * lower bits as they were.
     */
    public int label;
    public final ContinuationRouter owner;

    public StateContinuation(ContinuationRouter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume. Only this continuation object carries the result
        // and label back into emit.
        return owner.emit(null, this);
    }
}
