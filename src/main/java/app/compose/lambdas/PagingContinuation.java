/*
 * Holds the resume state for a suspended runWithPriority call on a GridStateHolder: the label, the
 * result and the saved priority and block.
 */
package app.compose.lambdas;

import kotlin.coroutines.Continuation;

import effects.DispatchPriority;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PagingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GridStateHolder owner;
    public DispatchPriority state;
    public SuspendLambda flow;

    public PagingContinuation(GridStateHolder scrollableState, Continuation continuation) {
        super(continuation);
        this.owner = scrollableState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine resume convention, so runWithPriority
        // can pick up from its stored state; the null arguments are placeholders for this reason.
        this.label |= Integer.MIN_VALUE;
        return owner.runWithPriority(null, null, this);
    }
}
