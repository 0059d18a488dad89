/*
 * Holds the suspended state of a call into ActionId.invoke. On resume, invokeSuspend stores the
 * incoming value, sets the sign bit of label, and calls invoke again with this object as the
 * continuation.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionIdResumeState extends ContinuationImpl {
    public final ActionId this$0;
    public int label;
    public Object result;

    public ActionIdResumeState(ActionId actionId, Continuation continuation) {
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
