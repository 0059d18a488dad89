/*
 * Keeps the label and result of a suspended ActionId.invoke. Resuming stores the value, sets
 * label's sign bit and calls invoke back with null and this object.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateFifteen extends ContinuationImpl {
    public final ActionId this$0;
    public int label;
    public Object result;

    public ResumeStateFifteen(ActionId actionId, Continuation continuation) {
        super(continuation);
        this.this$0 = actionId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
