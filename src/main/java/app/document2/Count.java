/*
 * Wraps one long count as a Marker value whose equality and hash depend only on that count, and
 * which prints as Count(count=N).
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Count implements Marker {
    public final long count;

    public Count(long count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Count)) {
            return false;
        }
        if (this.count != ((Count) obj).count) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.count);
    }

    public final String toString() {
        return HashUtil.wrapLong(this.count, "Count(count=", ")");
    }
}
