/*
 * Ties a File to its FileIdentity and an optional callback that runs when the handle is closed.
 * The closed flag is flipped with compareAndSet, so among calls from any threads only the first
 * close reaches the callback.
 */
package app.document2;

import app.data.FileIdentity;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileHandle implements Closeable {
	public final File file;
	public final FileIdentity identity;
	public final kotlin.jvm.functions.Function0 onClose;
	public final AtomicBoolean closed;

	public FileHandle(File file, FileIdentity identity) {
		// Without a callback, close only sets the closed flag.
		this(file, identity, null);
	}

	public FileHandle(File file, FileIdentity identity, kotlin.jvm.functions.Function0 onClose) {
		this.file = file;
		this.identity = identity;
		this.onClose = onClose;
		this.closed = new AtomicBoolean(false);
	}

	public final File getFile() {
		return this.file;
	}

	@Override
	public final void close() {
		// Runs the close callback at most once.
		if (this.closed.compareAndSet(false, true)) {
			// The flag is already set before the callback runs, so if the callback throws, the
			// handle still counts as closed and a later close will not retry it.
			kotlin.jvm.functions.Function0 callback = this.onClose;
			if (callback != null) {
				callback.invoke();
			}

		}
	}

	public final FileIdentity getIdentity() {
		return this.identity;
	}
}
