/*
 * Keeps a b_2 and a SuspendLambda across suspensions of RevalidationKt.observeState, along with
 * label and result. invokeSuspend stores the resumed value, sets label's sign bit and re-enters
 * observeState with itself.
 */
package database;

import androidx.lifecycle.b_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeStateSix extends ContinuationImpl {
    public b_2 L$0;
    public SuspendLambda L$1;
    public int label;
    public Object result;

    public ResumeStateSix(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RevalidationKt.observeState(null, null, null, this);
    }
}
