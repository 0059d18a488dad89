/*
 * Holds one entry waiting to be added: an entry name, a source URI string and a size, with value
 * equality and hashing over all three fields.
 */
package app.viewer4;

public final class PendingArchiveAdd {
    public final String entryName;
    public final String uri;
    public final long size;

    /**
     * Parameters run size, entryName, uri, unlike the field order. A call that swaps the two
     * Strings still compiles, so callers must keep entryName before uri.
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
        if (!ae.l_2.c(this.entryName, other.entryName)) {
            return false;
        }
        if (!ae.l_2.c(this.uri, other.uri)) {
            return false;
        }
        return this.size == other.size;
    }

    @Override
    public final int hashCode() {
        int hashCode = q.w_2.c(this.entryName.hashCode() * 31, this.uri, 31);
        return Long.hashCode(this.size) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = q.w_2.o("PendingArchiveAdd(entryName=", this.entryName, ", uri=", this.uri, ", size=");
        return a0.t_2.p(this.size, ")", sb);
    }
}
