/*
 * Owns an Artifact and runs the onClose dispatcher when closed, at most once across all callers.
 * getResource still returns the artifact after close.
 */
package app.document3;

import artifacts.Artifact;
import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import app.viewer4.ActionDispatcher2;

public final class ResourceHandle implements Closeable {
    public final AtomicBoolean closed;
    public final ActionDispatcher2 onClose;
    public final Artifact resource;

    public ResourceHandle(Artifact artifact, ActionDispatcher2 onClose) {
        this.resource = artifact;
        // Starts false; the first close switches it, so any later close does nothing.
        this.closed = new AtomicBoolean(false);
        this.onClose = onClose;
    }

    public final Artifact getResource() {
        return this.resource;
    }

    @Override
    public void close() {
        // Runs the close callback only once, even with concurrent callers.
        if (this.closed.compareAndSet(false, true)) {
            this.onClose.dispatch();
        }
    }
}
