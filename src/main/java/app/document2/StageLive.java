/*
 * Wraps a cache invalidation reason as a value whose equality compares the reasons by identity.
 */
package app.document2;

public final class StageLive {
    public final CacheInvalidReason reason;

    public StageLive(CacheInvalidReason cacheInvalidReason) {
        this.reason = cacheInvalidReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StageLive) && this.reason == ((StageLive) obj).reason;
    }

    public final int hashCode() {
        // Calls hashCode on reason directly, so a null reason throws NullPointerException here.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "StageLive(reason=" + this.reason + ")";
    }
}
