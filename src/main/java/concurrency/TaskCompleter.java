package concurrency;

import checks.CompareResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes its Task at most once, with either a result or an exception (hands on to TaskCompletionSource).
 */
public final class TaskCompleter {

    private final TaskCompletionSource source = new TaskCompletionSource();

    public final Task future = this.source.getTask();

    public final Task getTask() {
        return this.future;
    }

    /**
     * The flag is set under the task's lock, but listeners are flushed after the lock is released,
     * so they never run while it is held.
     */
    public final void setException(Exception exception) {
        CompareResult.checkNotNull(exception, "Exception must not be null");
        // Only the first result or exception is kept.
        this.source.trySetException(exception);
    }

    /**
     * Unlike setException, this does no null check, so a null result is stored as it is.
     */
    public final void setResult(Object result) {
        this.source.trySetResult(result);
    }

}
