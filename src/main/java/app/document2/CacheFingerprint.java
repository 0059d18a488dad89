/*
 * Identifies one state of a file by its size, its modification time and an opaque file key. Two
 * fingerprints are equal only when all three values match, and hashCode mixes the same three
 * values, so it stays consistent with equals.
 */
package app.document2;

import java.nio.file.attribute.FileTime;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFingerprint {

    public final long size;

    public final FileTime modified;

    public final Object fileKey;

    /**
     * modified and fileKey are rejected when null, so equals and hashCode can use them without
     * null checks; size is stored without any range check.
     */
    public CacheFingerprint(long size, FileTime modified, Object fileKey) {
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(fileKey, "fileKey");
        this.size = size;
        this.modified = modified;
        this.fileKey = fileKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheFingerprint)) {
            return false;
        }
        CacheFingerprint other = (CacheFingerprint) obj;
        if (this.size != other.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modified, other.modified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileKey, other.fileKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is (hash(size) * 31 + hash(modified)) * 31 + hash(fileKey), with size hashed
        // through Long.hashCode.
        int hash = Long.hashCode(this.size) * 31;
        int withModified = (this.modified.hashCode() + hash) * 31;
        return this.fileKey.hashCode() + withModified;
    }

    @Override
    public final String toString() {
        return "CacheFingerprint(size=" + this.size + ", modified=" + this.modified + ", fileKey=" + this.fileKey + ")";
    }
}
