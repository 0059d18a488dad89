/*
 * Lists archive entries, finds one by name, and opens its data stream.
 */
package app.zip;

import java.util.Iterator;

public interface ArchiveReader extends AutoCloseable {
    int size4();
    Iterator entries();
    ArchiveEntry getEntry(String name);
    ClosableDataReader openStream(ArchiveEntry entry);
}
