/*
 * Entry-by-entry archive reader: nextEntry moves to the next entry, and readData copies up to
 * maxBytes of that entry's data into output.
 */
package archive.sevenzip;

import archive.ArchiveEntry;

import java.io.Closeable;
import java.io.IOException;

public interface EntryStream extends Closeable {
    Iterable<ArchiveEntry> entries();

    ArchiveEntry nextEntry() throws IOException;

    default long getTotalSize() {
        return 0L;
    }

    int readData(int maxBytes, byte[] output);

    default boolean isRandomAccess() {
        return false;
    }
}
