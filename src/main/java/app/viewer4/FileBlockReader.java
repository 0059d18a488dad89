/*
 * Read-only, random-access byte source that answers readAt calls from 64 KiB blocks kept in a
 * TypedLruCache keyed by block index. The RandomAccessFile's monitor serializes seeks and reads,
 * while lock guards the cache and the closed flag. close marks the reader closed and clears the
 * cache under lock, then closes the file under its monitor. Any readAt after that throws
 * IOException.
 */
package app.viewer4;

import djvu.TypedLruCache;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileBlockReader implements Closeable {

    public volatile boolean closed;

    public final TypedLruCache blockCache;

    public final RandomAccessFile file;

    /**
     * Captured once when the file is opened; later growth or shrinkage of the file is not seen.
     */
    public final long length;

    public final Object lock;

    public FileBlockReader(File file) throws IOException {
        ae.l_2.g(file, "file");
        this.file = new RandomAccessFile(file, "r");
        long fileLength;
        // If length() fails, the file is closed before rethrowing so the handle does not leak. A
        // close failure is passed to w7.u_2.H while the original error still propagates.
        try {
            fileLength = this.file.length();
        } catch (Throwable th) {
            try {
                this.file.close();
            } catch (Throwable closeError) {
                w7.u_2.H(closeError);
            }
            throw th;
        }
        this.length = fileLength;
        this.lock = new Object();
        this.blockCache = new TypedLruCache(32, 0.75f, true, 5);
    }

    // Reads are served from 64 KiB blocks that are cached by block index.
    public final int readAt(long pos, byte[] sink) {
        try {
            synchronized (file) {
                // A pos equal to length is valid and returns 0 to signal the end. A negative pos,
                // or one past length, throws IllegalArgumentException.
                if (pos < 0 || pos > this.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] block;
                if (closed) {
                    throw new IOException("Hex source is closed");
                }
                if (pos == this.length) {
                    return 0;
                }
                // Example: pos 200000 falls in block 3, which starts at 196608, at offset 3392.
                long blockIndex = pos / 65536;
                synchronized (this.lock) {
                    block = (byte[]) this.blockCache.get(blockIndex);
                }
                if (block == null) {
                    long blockStart = blockIndex * 65536;
                    // The last block may be short. For a 100000-byte file, block 1 holds 34464
                    // bytes.
                    block = new byte[(int) Math.min(65536L, this.length - blockStart)];
                    this.file.seek(blockStart);
                    this.file.readFully(block);
                    synchronized (this.lock) {
                        // closed is checked again under lock, so a block read while close runs is
                        // not put into the cache after it was cleared.
                        if (this.closed) {
                            throw new IOException("Hex source is closed");
                        }
                        this.blockCache.put(blockIndex, block);
                    }
                }
                int offset = (int) (pos % 65536);
                // At most the rest of the current block is copied. A caller needing bytes past the
                // block boundary must call again at pos plus the returned count.
                int count = Math.min(sink.length, block.length - offset);
                if (count < 0) {
                    throw new IllegalStateException("Check failed.");
                }
                System.arraycopy(block, offset, sink, 0, count);
                return count;
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException reach the caller even though readAt does not
            // declare them.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // Setting closed under lock first stops new caching. Closing the file then waits on
            // its monitor for any read in progress to finish.
            this.blockCache.clear();
        }
        synchronized (this.file) {
            try {
                this.file.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
