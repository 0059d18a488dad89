/*
 * Immutable value tying a file to optional metadata and an integer size, with field-by-field
 * equality, a hash built from the same three fields, and a readable text form.
 */
package app.viewer;

import java.io.File;

import jvm.Intrinsics;
import text2.HashUtils;

public final class CacheEntry {
    public final File file;
    public final Object metadata;
    public final int size;

    public CacheEntry(File file, Object obj, int i) {
        this.file = file;
        this.metadata = obj;
        this.size = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        return Intrinsics.c(this.file, cacheEntry.file) && Intrinsics.c(this.metadata, cacheEntry.metadata) && this.size == cacheEntry.size;
    }

    @Override
    public final int hashCode() {
        // Hash = ((file hash × 31) + metadata hash, or 0 for null metadata) × 31 + size; e.g. file
        // hash 2, null metadata and size 5 give (62 + 0) × 31 + 5 = 1927.
        int iHashCode = this.file.hashCode() * 31;
        Object obj = this.metadata;
        return Integer.hashCode(this.size) + ((iHashCode + (obj == null ? 0 : obj.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Entry(file=").append(this.file).append(", metadata=").append(this.metadata).append(", size=");
        return HashUtils.appendAndClose(this.size, ")", builder);
    }
}
