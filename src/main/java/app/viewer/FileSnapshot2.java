/*
 * Immutable value holding a file's length, last-modified time and a limit. Two snapshots are equal
 * only when all three fields match.
 */
package app.viewer;

public final class FileSnapshot2 {
    public final long length;
    public final long lastModified;
    public final long limit;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSnapshot2)) {
            return false;
        }
        FileSnapshot2 other = (FileSnapshot2) obj;
        if (this.length != other.length) {
            return false;
        }
        if (this.lastModified != other.lastModified) {
            return false;
        }
        return this.limit == other.limit;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as ((length·31) + lastModified)·31 + limit. Example: 1, 2 and
        // 3 give (31+2)·31+3 = 1026, because Long.hashCode of a small non-negative long is the
        // value itself.
        int result = (Long.hashCode(this.length) * 31 + Long.hashCode(this.lastModified)) * 31;
        return Long.hashCode(this.limit) + result;
    }

    @Override
    public final String toString() {
        return "Snapshot(length=" + this.length + ", lastModified=" + this.lastModified + ", limit=" + this.limit + ")";
    }

    public FileSnapshot2(long length, long lastModified, long limit) {
        this.length = length;
        this.lastModified = lastModified;
        this.limit = limit;
    }
}
