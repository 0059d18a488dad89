/*
 * Carries SharedState.loadSequence's state across suspensions: a list, a one-argument function, a
 * string, a MutexEntry, its Mutex and two ints, plus label and result. On resume it stores the
 * value, sets label's sign bit and re-enters loadSequence with itself as the continuation.
 */
package database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeStateThirteen extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public List L$0;
    public Function1 L$1;
    public String L$2;
    public MutexEntry L$3;
    public Mutex L$4;
    public int label;
    public Object result;
    public final SharedState this$0;

    public ResumeStateThirteen(SharedState sharedState, Continuation continuation) {
        super(continuation);
        this.this$0 = sharedState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSequence(null, 0, null, this);
    }
}
