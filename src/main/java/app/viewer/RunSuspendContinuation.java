package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets runSuspend tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.runSuspend(null, null, null, this);
    }

    public RunSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
