/*
 * Immutable entry that adapts a path, a byte size, directory, readable and link flags, and a
 * stored zero-argument function to the Commons Compress ArchiveEntry interface. The interface
 * getters read straight from the public final fields. Equality, hashing and the string form cover
 * all six fields.
 */
package app.document2;

import java.util.Date;

public final class ArchiveEntry implements org.apache.commons.compress.archivers.ArchiveEntry {
    public final String path;
    public final long bytes;
    public final boolean directory;
    public final boolean readable;
    public final boolean link;
    /**
     * Kept untyped and never invoked here. It still takes part in equals, hashCode and toString,
     * like the other fields.
     */
    public final kotlin.jvm.functions.Function0 open;

    public ArchiveEntry(String path, long bytes, boolean directory, boolean readable, boolean link, kotlin.jvm.functions.Function0 open) {
        this.path = path;
        this.bytes = bytes;
        this.directory = directory;
        this.readable = readable;
        this.link = link;
        this.open = open;
    }

    @Override
    public final boolean isDirectory() {
        return this.directory;
    }

    @Override
    public final String getName() {
        return this.path;
    }

    @Override
    public final long getSize() {
        return this.bytes;
    }

    @Override
    public final Date getLastModifiedDate() {
        // No modification time is stored, so every entry reports the epoch instant (time 0).
        return new Date(0L);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveEntry)) {
            return false;
        }
        ArchiveEntry archiveEntry = (ArchiveEntry) other;
        // Path and open are compared through le.k_2.c, while the long and boolean fields are
        // compared directly; the first mismatch returns false.
        if (!le.k_2.c(this.path, archiveEntry.path) || this.bytes != archiveEntry.bytes || this.directory != archiveEntry.directory || this.readable != archiveEntry.readable || this.link != archiveEntry.link) {
            return false;
        }
        return le.k_2.c(this.open, archiveEntry.open);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines all six fields in declaration order with the usual multiplier of 31. Calling
        // hashCode on path and open directly throws NullPointerException if either is null.
        return (((((((((this.path.hashCode() * 31) + Long.hashCode(this.bytes)) * 31) + Boolean.hashCode(this.directory)) * 31) + Boolean.hashCode(this.readable)) * 31) + Boolean.hashCode(this.link)) * 31) + this.open.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IndexedArchiveEntry(path=" + this.path + ", bytes=" + this.bytes + ", directory=" + this.directory + ", readable=" + this.readable + ", link=" + this.link + ", open=" + this.open + ')';
    }
}
