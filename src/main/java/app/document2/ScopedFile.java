/*
 * Ties a File to a close callback that runs at most once. The constructor hands a DispatchAction
 * wrapping this object to the given block.
 */
package app.document2;

import app.coroutine.jobs.DispatchAction;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedFile implements Closeable {
    public final File file;
    public final kotlin.jvm.functions.Function0 onClose;
    public final AtomicBoolean closed;

    public ScopedFile(File file, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 block) {
        this.file = file;
        this.onClose = onClose;
        // The fields are set before the block runs, because the block already receives this object
        // through the action.
        this.closed = new AtomicBoolean(false);
        // Closes right away if the block fails, then rethrows.
        try {
            block.invoke(new DispatchAction(27, this));
        } catch (Throwable e) {
            close();
            throw e;
        }
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close call, even from concurrent threads, invoke
        // onClose. Later calls do nothing.
        if (this.closed.compareAndSet(false, true)) {
            this.onClose.invoke();
        }
    }
}
