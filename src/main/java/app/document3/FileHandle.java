/*
 * Pairs a file with its Identity and an optional release action, and releases at most once. close
 * flips the atomic flag from false to true, and only the call that wins runs the releaser, so
 * repeated or concurrent closes release a single time.
 */
package app.document3;

import database.Identity;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileHandle implements Closeable {
    public final File file;
    public final Identity identity;
    public final kotlin.jvm.functions.Function0 releaser;
    public final AtomicBoolean closed;

    public FileHandle(File file, Identity identity) {
        this(file, identity, null);
    }

    public final File getFile() {
        return this.file;
    }

    @Override
    public final void close() {
        if (this.closed.compareAndSet(false, true)) {
            kotlin.jvm.functions.Function0 release = this.releaser;
            if (release != null) {
                release.invoke();
            }
        }
    }

    public final Identity getIdentity() {
        return this.identity;
    }

    /**
     * Without a releaser, close only marks the handle closed.
     */
    public FileHandle(File file, Identity identity, kotlin.jvm.functions.Function0 releaser) {
        ae.l_2.g(file, "file");
        ae.l_2.g(identity, "identity");
        this.file = file;
        this.identity = identity;
        this.releaser = releaser;
        this.closed = new AtomicBoolean(false);
    }
}
