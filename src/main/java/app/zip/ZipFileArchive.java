/*
 * ArchiveReader backed by java.util.zip.ZipFile, which does the parsing and decompression itself.
 * entries and getEntry wrap each ZipEntry in a ZipFileEntry, and openStream adapts the entry's
 * InputStream with StreamDataSource. close closes the ZipFile, which also closes the streams it
 * handed out.
 */
package app.zip;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipFileArchive implements ArchiveReader {
    public final ZipFile zipFile;

    public ZipFileArchive(ZipFile zipFile) {
        this.zipFile = zipFile;
    }

    @Override
    public Iterator entries() {
        Enumeration entries = this.zipFile.entries();
        return new EnumerationIterator(entries, 0);
    }

    @Override
    public ArchiveEntry getEntry(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ZipEntry entry = this.zipFile.getEntry(name);
        // A name with no entry gives null.
        return entry != null ? new ZipFileEntry(entry) : null;
    }

    @Override
    public int size4() {
        return this.zipFile.size();
    }

    @Override
    public ClosableDataReader openStream(ArchiveEntry entry) {
        try {
            Intrinsics.checkNotNullParameter(entry, "entry");
            // The entry must be a ZipFileEntry, such as one from this archive's entries or
            // getEntry; any other ArchiveEntry fails the cast.
            ZipEntry ze = ((ZipFileEntry) entry).entry;
            InputStream is = this.zipFile.getInputStream(ze);
            Intrinsics.checkNotNullExpressionValue(is, "getInputStream(...)");
            return new StreamDataSource(is);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        try {
            this.zipFile.close();
        } catch (Throwable t) {
            // An IOException from ZipFile.close is rethrown unchanged, although close declares
            // none.
            throw sneakyThrow(t);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
