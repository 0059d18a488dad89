/*
 * Holds a DataBundle and runs the given onClose task when closed, at most once per handle.
 */
package app.document2;

import app.viewer.TaskAdapter;
import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import odf.DataBundle;

public final class SourceHandle implements Closeable {
    public final DataBundle source;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TaskAdapter onClose;

    public SourceHandle(DataBundle source, TaskAdapter onClose) {
        this.source = source;
        this.onClose = onClose;
    }

    public final DataBundle getSource() {
        return this.source;
    }

    @Override
    public final void close() {
        // Only the caller whose compareAndSet flips false to true runs onClose; repeated or
        // concurrent close calls do nothing.
        if (this.closed.compareAndSet(false, true)) {
            this.onClose.invoke();
        }
    }
}
