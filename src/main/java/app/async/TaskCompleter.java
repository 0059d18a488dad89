/*
 * Completes one PendingResult at most once, with either a result or an exception. Each setter sets
 * the complete flag and the value together while holding task.lock, then flushes the task's
 * listeners after the lock is released. A null exception is checked before the lock is taken.
 */
package app.async;

import app.ripple.PendingResult;

import aa.AboutContentKt;

import app.xps.MediaCodecSession;

public final class TaskCompleter {
	public final PendingResult task = new PendingResult(4);

	public final void setException(final Exception exception) {
		PendingResult task = this.task;
		AboutContentKt.checkNotNull(exception, "Exception must not be null");
		synchronized (task.lock) {
			// A task completes only once; later results are ignored.
			if (task.complete) {
				return;
			}
			task.complete = true;
			task.exception = exception;
		}
		((MediaCodecSession) task.listeners).flush(task);
	}

	public final void setResult(final Object result) {
		PendingResult task = this.task;
		synchronized (task.lock) {
			if (task.complete) {
				return;
			}
			task.complete = true;
			task.result = result;
		}
		((MediaCodecSession) task.listeners).flush(task);
	}
}
