/*
 * Builds threads whose name and daemon flag depend on the kind fixed at construction. The switch
 * runs on each newThread call, so one factory always yields the same kind of thread.
 */
package app.document2;

import java.util.concurrent.ThreadFactory;

/**
 * Creates named threads for background work; all but the audio release thread are daemons.
 */
public final class BackgroundThreadFactory implements ThreadFactory
{
    public final int kind;

    public BackgroundThreadFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r)
    {
        switch (kind)
        {
            case 0:
            {
                Thread t = new Thread(r, "ufo-archive-entry-external-expiry");
                t.setDaemon(true);
                return t;
            }
            case 1:
                // Left non-daemon, so the JVM will not exit while a release task is still running.
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
            case 2:
            {
                Thread t = new Thread(r, "ocr-model-install");
                t.setDaemon(true);
                return t;
            }
            // Every kind other than 0, 1 and 2, negatives included, lands here.
            default:
            {
                Thread t = new Thread(r, "ufo-recent-action-expiry");
                t.setDaemon(true);
                return t;
            }
        }
    }
}
