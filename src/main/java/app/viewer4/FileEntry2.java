/*
 * Pairs a file with optional metadata and an integer size, and compares entries on all three
 * fields.
 */
package app.viewer4;

import java.io.File;

import builders.StringConcat;
import checks.NullChecks;

/** A file with optional metadata and a size. */
public final class FileEntry2 {
    public final File file;
    public final Object metadata;
    public final int size;

    public FileEntry2(File file, Object metadata, int size) {
        this.file = file;
        this.metadata = metadata;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntry2)) {
            return false;
        }
        FileEntry2 fileEntry2 = (FileEntry2) obj;
        // Metadata may be null on either side; areEqual treats two nulls as equal.
        return NullChecks.areEqual(this.file, fileEntry2.file) && NullChecks.areEqual(this.metadata, fileEntry2.metadata) && this.size == fileEntry2.size;
    }

    @Override
    public final int hashCode() {
        // The file is dereferenced directly, so a null file makes hashCode throw, while null
        // metadata counts as 0. The result is ((fileHash * 31) + metadataHash) * 31 + size.
        int iHashCode = this.file.hashCode() * 31;
        Object metadata = this.metadata;
        return Integer.hashCode(this.size) + ((iHashCode + (metadata == null ? 0 : metadata.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndClose(new StringBuilder("Entry(file=").append(this.file).append(", metadata=").append(this.metadata).append(", size="), this.size, ")");
    }
}
