/*
 * ArchiveEntry view of a ZipEntry that passes each query to it; ZipFileArchive.openStream reads
 * the entry field back.
 */
package app.zip;

import kotlin.jvm.internal.Intrinsics;

import java.util.zip.ZipEntry;

public final class ZipFileEntry implements ArchiveEntry {
    public final ZipEntry entry;

    public ZipFileEntry(ZipEntry entry) {
        this.entry = entry;
    }

    @Override
    public String getName() {
        String name = this.entry.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public long getSize() {
        // ZipEntry reports -1 when the size is unknown.
        return this.entry.getSize();
    }

    @Override
    public long getOffset() {
        // As in CentralDirEntry, getOffset reports the compressed size, here -1 when unknown.
        return this.entry.getCompressedSize();
    }

    @Override
    public boolean isDirectory() {
        return this.entry.isDirectory();
    }
}
