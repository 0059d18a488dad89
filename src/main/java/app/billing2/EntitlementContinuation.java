/*
 * Holds the label, flow, StepFlow, saved long and last result of a suspended
 * ComparisonUtils.awaitEntitlement call.
 */
package app.billing2;

import app.compare.ComparisonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/** Continuation state for ComparisonUtils.awaitEntitlement. */
public final class EntitlementContinuation extends ContinuationImpl {
    public int label;
    public Flow flow;
    public StepFlow stepFlow;
    public long savedLong;
    public Object result;

    public EntitlementContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label before re-entering awaitEntitlement follows the kotlinx
        // coroutine convention for flagging a resumed call.
        this.label |= Integer.MIN_VALUE;
        return ComparisonUtils.awaitEntitlement(null, null, 0L, this);
    }
}
