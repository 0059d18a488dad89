/*
 * Immutable record of one central directory entry as parsed by ZipArchive; openStream uses method,
 * compressedSize and localHeaderOffset to find and decode the entry data.
 */
package app.zip;

import text3.StringUtilsMisc;

public final class CentralDirEntry implements ArchiveEntry {
    public final String name;
    public final long size;
    public final long compressedSize;
    public final int method;
    public final long localHeaderOffset;

    public CentralDirEntry(int method, long size, long compressedSize, long localHeaderOffset, String name) {
        this.method = method;
        this.size = size;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public long getOffset() {
        // getOffset reports the compressed size, the same kind of value ZipFileEntry.getOffset
        // returns.
        return this.compressedSize;
    }

    @Override
    public boolean isDirectory() {
        // Any entry whose name ends in a slash counts as a directory.
        return StringUtilsMisc.endsWith(this.name, "/", false);
    }
}
