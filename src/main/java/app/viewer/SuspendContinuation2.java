package app.viewer;

import coroutine.SuspendFrame;
import tasks.SuspendTask;

/**
 * Resume frame for a suspend task. resumeStep stores the result and runs the task again with this
 * frame.
 */
public final class SuspendContinuation2 extends SuspendFrame {
    public String pendingText;
    public Object result;
    public int label;
    public final SuspendTask task;

    public SuspendContinuation2(SuspendTask task, SuspendFrame completion) {
        this.task = task;
        super(completion);
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // The sign bit flags that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.task.run(null, null, this);
    }
}
