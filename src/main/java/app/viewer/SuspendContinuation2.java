/*
 * Keeps the suspended state of SuspendTask.run between resumptions and re-enters run with the
 * resumed result.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import tasks.SuspendTask;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String pendingText;
    public Object result;
    public int label;
    public final SuspendTask task;

    public SuspendContinuation2(SuspendTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // The sign bit flags that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // run receives null for its other arguments and reads what it needs from this
        // continuation.
        return this.task.run(null, null, this);
    }
}
