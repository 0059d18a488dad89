/*
 * Resumption frame for ProStatusChecker.a: each resume saves the result, sets the sign bit of
 * label and re-enters a with a null first argument and this frame.
 */
package billing2;

public final class SuspendStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProStatusChecker checker;
    public Object result;
    public int label;

    public SuspendStepContinuation(ProStatusChecker checker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.a(null, this);
    }
}
