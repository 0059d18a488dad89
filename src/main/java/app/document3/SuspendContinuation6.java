/*
 * Saved state for a suspended ExactOpenCoordinator.coordinate call: L$0 and L$1 keep values across
 * suspension, and label records where to resume.
 */
package app.document3;

import app.util.x_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public x_2 L$0;
    public x_2 L$1;
    public Object result;
    public int label;
    public final ExactOpenCoordinator this$0;

    public SuspendContinuation6(ExactOpenCoordinator exactOpenCoordinator, Continuation continuation) {
        super(continuation);
        this.this$0 = exactOpenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry into coordinate as a resume of this
        // existing frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.coordinate(null, null, this);
    }
}
