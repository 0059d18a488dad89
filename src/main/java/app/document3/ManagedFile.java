/*
 * Closeable wrapper that pairs a file with a cleanup callback and, during construction, runs a
 * setup action against a dispatcher bound to this instance. If the action fails, the wrapper
 * closes itself before the error propagates.
 */
package app.document3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import runtime.Checks;
import app.viewer4.TaskDispatcher;

public final class ManagedFile implements Closeable {
    public final File file;
    public final Function0 closer;
    public final AtomicBoolean closed;

    public ManagedFile(File file, Function0 closer, Function1 action) {
        Checks.checkParameter(file, "file");
        this.file = file;
        this.closer = closer;
        this.closed = new AtomicBoolean(false);

        try {
            TaskDispatcher dispatcher = new TaskDispatcher(11, this);
            action.invoke(dispatcher);
        } catch (Throwable ex) {
            // Any throwable from the action runs the closer first, so cleanup is not skipped, and
            // the same throwable is then rethrown.
            close();
            throw ex;
        }
    }

    @Override
    public final void close() {
        // compareAndSet flips the flag once, so the closer runs at most once even on repeated or
        // concurrent close calls.
        if (this.closed.compareAndSet(false, true)) {
            this.closer.invoke();
        }
    }
}
