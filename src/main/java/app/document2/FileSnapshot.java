/*
 * Records a file's size, modification time and file key at one moment. Comparing two records tells
 * whether any of the three changed in between. Equality and hashing both use all three fields, so
 * an unchanged file yields equal snapshots.
 */
package app.document2;

import geom.Intrinsics;
import java.nio.file.attribute.FileTime;

public final class FileSnapshot {
    public final long size;
    public final FileTime modified;
    public final Object fileKey;

    /**
     * The file key is kept as an opaque object and compared only through its own equals.
     */
    public FileSnapshot(long size, FileTime modified, Object fileKey) {
        this.size = size;
        this.modified = modified;
        this.fileKey = fileKey;
    }

    public final Object getFileKey() {
        return this.fileKey;
    }

    public final FileTime getModified() {
        return this.modified;
    }

    public final long getSize() {
        return this.size;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSnapshot)) {
            return false;
        }
        final FileSnapshot verificationSnapshot = (FileSnapshot) other;
        if (this.size != verificationSnapshot.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modified, verificationSnapshot.modified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileKey, verificationSnapshot.fileKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Modification-time hash plus 31 times the size hash, multiplied by 31, plus the file key
        // hash.
        return (this.modified.hashCode() + Long.hashCode(this.size) * 31) * 31 + this.fileKey.hashCode();
    }

    /**
     * The printed form is labelled "VerificationSnapshot" rather than the class name.
     */
    public final String toString() {
        return "VerificationSnapshot(size=" + this.size + ", modified=" + this.modified + ", fileKey=" + this.fileKey + ")";
    }
}
