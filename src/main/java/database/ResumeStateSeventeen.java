/*
 * Saves label and result for an ActionId.invoke call that has suspended. On resume it stores the
 * value, sets label's sign bit and calls invoke again with null and itself.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateSeventeen extends ContinuationImpl {
    public final ActionId this$0;
    public int label;
    public Object result;

    public ResumeStateSeventeen(ActionId actionId, Continuation continuation) {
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
