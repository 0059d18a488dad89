/*
 * Holds a nested-archive count as an immutable Marker21 value, and its equality, hash and text
 * form all derive from count alone.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class NestedArchives implements Marker21 {

    public final int count;

    public NestedArchives(int count) {
        this.count = count;
    }

    /**
     * The hash agrees with equals, which compares only count.
     */
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return HashUtil.wrapInt(this.count, "NestedArchives(count=", ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NestedArchives)) {
            return false;
        }
        return this.count == ((NestedArchives) obj).count;
    }
}
