/*
 * Holds the resume state for the suspending StorageUtils.load. When resumed, it saves the result,
 * marks itself and calls load again with itself. It passes COROUTINE_SUSPENDED through unchanged
 * and boxes any other outcome with kd.j_2.box.
 */
package app.browse;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public SuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        Object outcome = StorageUtils.load(null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return kd.j_2.box(outcome);
    }
}
