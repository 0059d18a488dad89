/*
 * Continuation for PendingTask.drainEntries. It keeps a flag object, the resumed value and a state
 * word across suspensions, and on resumption it marks bits with its sign bit and calls
 * drainEntries with the task and itself.
 */
package app.data;

import app.coroutine.jobs.PendingTask;

public final class DocumentBody extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public le.r_2 flag;
    public Object result;
    public int bits;
    public final PendingTask task;

    public DocumentBody(PendingTask task,
                        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return PendingTask.drainEntries(this.task, this);
    }
}
