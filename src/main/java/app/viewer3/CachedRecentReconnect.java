/*
 * Holds a RecentAccess together with a flag for whether a draft exists, as an immutable value with
 * its own equality, hashing and readable string form.
 */
package app.viewer3;

import app.document2.RecentAccess;

public final class CachedRecentReconnect {
    public final RecentAccess access;
    public final boolean hasDraft;

    public CachedRecentReconnect(RecentAccess access, boolean hasDraft) {
        this.access = access;
        this.hasDraft = hasDraft;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CachedRecentReconnect)) {
                return false;
            }
            CachedRecentReconnect that = (CachedRecentReconnect) other;
            // The access is compared by reference rather than with equals, so two holders match
            // only when they share the very same RecentAccess instance and the same flag.
            if (this.access != that.access || this.hasDraft != that.hasDraft) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same access instance always yields the same hash here, which keeps hashing
        // consistent with the reference check in equals.
        int i = this.access.hashCode();
        int i2 = i * 31;
        return i2 + Boolean.hashCode(this.hasDraft);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CachedRecentReconnect(access=");
        stringBuilder.append(this.access);
        stringBuilder.append(", hasDraft=");
        stringBuilder.append(this.hasDraft);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
