/*
 * Continuation used while StateMachineCollector.collect is suspended; invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark a resumption, and calls collect again with
 * this object.
 */
package app.viewer3;

import app.ui.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector this$0;

    public SourceContinuation(StateMachineCollector stateMachineCollector, Continuation completion) {
        super(completion);
        this.this$0 = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
