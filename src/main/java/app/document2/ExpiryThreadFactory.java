/*
 * Every thread it makes shares one fixed name and runs as a daemon, so it never keeps the JVM
 * alive.
 */
package app.document2;

import java.util.concurrent.ThreadFactory;

public final class ExpiryThreadFactory implements ThreadFactory {
	@Override
	public final Thread newThread(final Runnable runnable) {
		final Thread thread = new Thread(runnable, "ufo-archive-entry-handoff-expiry");
		thread.setDaemon(true);
		return thread;
	}
}
