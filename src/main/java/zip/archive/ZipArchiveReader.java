/*
 * Reads entries from a buffered stream through the inherited readEntry and wraps each one in a
 * ZipEntryBase. getNextEntry and getEntry share the same logic: both return null when readEntry
 * does, and each call invokes readEntry again rather than reusing an earlier entry.
 */
package zip.archive;

import archive.ArchiveItem;
import zip.io.Dispatchers;
import zip.io.ZipEntry2;

import java.io.BufferedInputStream;
import java.util.zip.ZipException;

public final
class ZipArchiveReader extends Dispatchers {

	public static final int DEFAULT_FLAGS = 0;

    @Override
	public final ZipEntry2 getNextEntry() throws ZipException {
        ZipEntry2 e = readEntry();
        if (e == null) {
            return null;
        }
        return new ZipEntryBase(e);
    }

    @Override
    public final ArchiveItem getEntry() throws ZipException {
        ZipEntry2 e = readEntry();
        if (e == null) {
            return null;
        }
        return new ZipEntryBase(e);
    }

    public ZipArchiveReader(BufferedInputStream in) {
        super(in);
    }
}
