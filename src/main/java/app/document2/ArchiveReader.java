/*
 * Closeable archive reader: reads the index listing, or a message entry at a position.
 */
package app.document2;

import java.io.Closeable;
import java.util.zip.DataFormatException;

public interface ArchiveReader extends Closeable {
    Message readEntry(long position) throws DataFormatException;

    Listing readIndex() throws DataFormatException;
}
