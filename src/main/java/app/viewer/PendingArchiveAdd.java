/*
 * Value object for an archive addition, holding an entry name, a URI string and a size. Two
 * instances are equal only when all three fields match. hashCode folds the same three fields, so
 * equal instances hash alike and work as keys in hash-based collections.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class PendingArchiveAdd {

    public final String entryName;

    public final String uri;

    public final long size;

    /**
     * size is the first constructor argument, unlike its place after entryName and uri in the
     * fields and in toString.
     */
    public PendingArchiveAdd(long size, String entryName, String uri) {
        this.entryName = entryName;
        this.uri = uri;
        this.size = size;
    }

    public final String getEntryName() {
        return this.entryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingArchiveAdd)) {
            return false;
        }
        PendingArchiveAdd other = (PendingArchiveAdd) obj;
        if (!le.k_2.c(this.entryName, other.entryName)) {
            return false;
        }
        if (!le.k_2.c(this.uri, other.uri)) {
            return false;
        }
        return this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // entryName.hashCode() is called directly, so a null entryName throws NullPointerException
        // here; uri is instead passed to HashUtils.combineString.
        int c = HashUtils.combineString(this.entryName.hashCode() * 31, 31, this.uri);
        return Long.hashCode(this.size) + c;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("PendingArchiveAdd(entryName=", this.entryName, ", uri=", this.uri, ", size=");
        return ConcurrentHelpers.appendLongAndString(this.size, ")", builder);
    }
}
