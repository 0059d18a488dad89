/*
 * Continuation that carries MutexGuard.runLocked state across a suspension and, when resumed,
 * hands control back to runLocked with itself.
 */
package app.viewer4;

public final class FileProbeResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public kotlin.jvm.functions.Function0 action;
    public kotlin.coroutines.jvm.internal.SuspendLambda block;
    public Object result;
    public int label;
    public final MutexGuard guard;

    public FileProbeResume(MutexGuard guard, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.guard = guard;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so runLocked can tell a
        // resumption apart from a fresh call.
        this.label |= 0x80000000;
        return this.guard.runLocked(false, null, null, this);
    }
}
