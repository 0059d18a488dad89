/*
 * Reads a bounded slice of a random-access file from a byte offset and returns it as a Latin-1
 * string; negative offsets start at zero.
 */
package app.document2;

import java.io.RandomAccessFile;

public final class FileChunkReader {
    public final RandomAccessFile file;

    public FileChunkReader(RandomAccessFile file) {
        this.file = file;
    }

    public final String readChunk(long offset) {
        try {
            if (offset < 0) {
                offset = 0;
            }
            long _maxChunk_ = 262144;
            RandomAccessFile raf = this.file;
            // For a 300000-byte file at offset 100000 this reads min(262144, 200000) = 200000
            // bytes; an offset at or past the end yields the empty string.
            int remaining = (int) Math.min(_maxChunk_, raf.length() - offset);
            if (remaining <= 0) {
                return "";
            }
            byte[] chunk = new byte[remaining];
            raf.seek(offset);
            raf.readFully(chunk);
            return DocumentUtils2.toLatin1String(chunk);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
