package app.async;

import com.google.android.gms.tasks.Task;

import aa.AboutContentKt;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes its task at most once. The first setResult or setException wins, and listeners are
 * flushed only after the lock is released.
 * Hands on to Play services' TaskCompletionSource.
 */
public final class TaskCompleter {
	private final TaskCompletionSource source = new TaskCompletionSource();

	public final Task task = this.source.getTask();

	public final void setException(final Exception exception) {
		AboutContentKt.checkNotNull(exception, "Exception must not be null");
		// A task completes only once; later results are ignored.
		this.source.trySetException(exception);
	}

	/**
	 * A null result is accepted here, unlike the exception passed to setException.
	 */
	public final void setResult(final Object result) {
		this.source.trySetResult(result);
	}
}
