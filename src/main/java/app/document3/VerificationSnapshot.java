/*
 * Captures a file's size, modification time and key as one value, so two captures can be compared
 * field by field. Equality checks size first and then both object fields, and hashing folds them
 * in the same order.
 */
package app.document3;

import app.util.l_2;

import java.nio.file.attribute.FileTime;

public final class VerificationSnapshot {
    public final Object fileKey;
    public final FileTime modified;
    public final long size;

    /**
     * Arguments arrive in size, time, key order, which differs from the order of the field
     * declarations.
     */
    public VerificationSnapshot(long size, FileTime fileTime, Object fileKey) {
        this.size = size;
        this.modified = fileTime;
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationSnapshot)) {
            return false;
        }
        VerificationSnapshot verificationSnapshot = (VerificationSnapshot) obj;
        if (this.size != verificationSnapshot.size || !l_2.c(this.modified, verificationSnapshot.modified) || !l_2.c(this.fileKey, verificationSnapshot.fileKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds as (modified hash + 31 * size hash) * 31 + fileKey hash; both object fields are
        // dereferenced, so neither may be null when hashing.
        int hashCode = (this.modified.hashCode() + (Long.hashCode(this.size) * 31)) * 31;
        return this.fileKey.hashCode() + hashCode;
    }

    public final String toString() {
        return "VerificationSnapshot(size=" + this.size + ", modified=" + this.modified + ", fileKey=" + this.fileKey + ")";
    }
}
