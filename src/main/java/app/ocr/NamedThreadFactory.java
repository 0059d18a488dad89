/*
 * Creates threads whose name is chosen by the kind fixed at construction. Every kind except 2
 * marks the thread as daemon, so that thread won't keep the JVM alive.
 */
package app.ocr;

import java.util.concurrent.ThreadFactory;

/** Produces named, optionally-daemon threads for executors. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                Thread t = new Thread(r, "ocr-model-install");
                t.setDaemon(true);
                return t;
            }
            case 1: {
                Thread t = new Thread(r, "ufo-recent-action-expiry");
                t.setDaemon(true);
                return t;
            }
            case 2: {
                // Kind 2 threads are not daemon, so work still running on them keeps the JVM from
                // exiting.
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                Thread t = new Thread(r, "ufo-archive-entry-external-expiry");
                t.setDaemon(true);
                return t;
            }
        }
    }
}
