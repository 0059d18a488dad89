/*
 * Pairs an executor with a callback and its own lock object; size records which constructor built
 * it: 1 for a DelegatingCallback, 0 for a ResultListener.
 */
package app.async;

import app.media.sample.DelegatingCallback;

import java.util.concurrent.Executor;

public final class ExecutorCallback {

	public final int size;

	public final Object lock = new Object();

	public final Executor executor;

	public final Object callback;

	public ExecutorCallback(final Executor executor, final DelegatingCallback callback) {
		this.size = 1;
		this.executor = executor;
		this.callback = callback;
	}

	public ExecutorCallback(final Executor executor, final ResultListener callback) {
		this.size = 0;
		this.executor = executor;
		this.callback = callback;
	}
}
