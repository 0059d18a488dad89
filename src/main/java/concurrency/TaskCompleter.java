/*
 * Completes a PendingTask at most once, with either a result or an exception. Each setter marks
 * the task complete while holding the task's lock. Only after releasing the lock does it pass the
 * task to its listeners object for flushing, so listeners run outside the lock.
 */
package concurrency;

import checks.CompareResult;

import app.coroutine.jobs.PendingTask;

import app.viewer.JsonStreamParser;

public final class TaskCompleter {

    public final PendingTask future = new PendingTask(5);

    public final void setException(Exception exception) {
        PendingTask future = this.future;
        CompareResult.checkNotNull(exception, "Exception must not be null");
        synchronized (future.lock) {
            // Only the first result or exception is kept.
            if (future.complete) {
                return;
            }
            future.complete = true;
            future.exception = exception;
        }
        ((JsonStreamParser) future.listeners).flush(future);
    }

    public final void setResult(Object result) {
        PendingTask future = this.future;
        // A null result is accepted and stored like any other value.
        synchronized (future.lock) {
            if (future.complete) {
                return;
            }
            future.complete = true;
            future.result = result;
        }
        ((JsonStreamParser) future.listeners).flush(future);
    }

}
