/*
 * Pairs an open RandomAccessFile with a length fixed at construction. Closing closes the file and
 * lets any IOException escape without a throws clause.
 */
package app.document2;

import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class RandomAccessSource implements AutoCloseable {
	public final long length;
	public final RandomAccessFile file;

	public RandomAccessSource(
		ArrayList streams,
		long length,
		RandomAccessFile file) {
		this.length = length;
		this.file = file;
	}

	@Override
	public final void close() {
		// Any failure from closing, checked or not, reaches the caller as the same exception
		// object rather than wrapped.
		try {
			this.file.close();
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
