/*
 * Continuation state for ComposeUtils.runSuspendCatching, keeping the task, the callback and the
 * resume value between steps.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeState extends ContinuationImpl {
    public int label;
    public FileWriteTask task;
    public Function1 callback;
    public Object result;

    public ResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label marks the call below as a resumption, which passes null
        // arguments and this state.
        this.label |= Integer.MIN_VALUE;
        this.result = obj;
        return ComposeUtils.runSuspendCatching(null, null, null, this);
    }
}
