/*
 * Adapts a read-only RandomAccessFile to the seekable source interface, caching its length when
 * opened and letting checked I/O exceptions escape as undeclared throws.
 */
package app.zip;

import java.io.File;
import java.io.RandomAccessFile;

import app.docs.CommonUtils;

public final class FileByteSource implements SeekableByteSource, AutoCloseable {
    public final RandomAccessFile file;

    /**
     * Captured once at construction, so getSize does not follow later growth or truncation of the
     * file.
     */
    public final long length;

    public FileByteSource(File file) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            this.file = randomAccessFile;
            length = randomAccessFile.length();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final long getSize() {
        return length;
    }

    @Override
    public final void seek(long position) {
        try {
            // A negative position makes RandomAccessFile throw an IOException, which is rethrown
            // unchanged.
            file.seek(position);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int read(byte[] destination, int offset, int length) {
        try {
            CommonUtils.checkOffsetAndCount(destination, offset, length);
            if (length == 0) {
                return 0;
            }
            // Returns -1 at end of file and may return fewer bytes than requested.
            return file.read(destination, offset, length);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void close() {
        try {
            file.close();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so the original exception, checked or
     * not, propagates without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
