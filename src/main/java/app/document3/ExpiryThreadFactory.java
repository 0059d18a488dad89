/*
 * Creates daemon threads that all share one fixed name, so these threads never keep the JVM from
 * exiting.
 */
package app.document3;

import java.util.concurrent.ThreadFactory;

public final class ExpiryThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ufo-archive-entry-handoff-expiry");
        thread.setDaemon(true);
        return thread;
    }
}
