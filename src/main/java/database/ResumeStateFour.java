/*
 * Holds an int, a SuspendLambda and a Mutex across suspensions of the owning b_2 call, along with
 * label and result. invokeSuspend saves the resumed value, sets label's sign bit and calls the
 * owner's method q with null and itself.
 */
package database;

import androidx.lifecycle.b_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeStateFour extends ContinuationImpl {
    public int I$0;
    public SuspendLambda L$0;
    public Mutex L$1;
    public final b_2 this$0;
    public int label;
    public Object result;

    public ResumeStateFour(b_2 pathBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pathBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.q(null, this);
    }
}
