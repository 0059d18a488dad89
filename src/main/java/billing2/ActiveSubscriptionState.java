/*
 * Holds one required operation plus two optional results, subscription and lifetime, which start
 * null and may be set later. equals, hashCode and toString cover all three fields, so setting a
 * result after the object is stored in a hash-based collection changes its hash.
 */
package billing2;

public final class ActiveSubscriptionState {
    public final ops.ByteCounter operation;
    public SyncResult subscription;
    public SyncResult lifetime;

    public ActiveSubscriptionState(ops.ByteCounter operation) {
        this.operation = operation;
        this.subscription = null;
        this.lifetime = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSubscriptionState)) {
            return false;
        }
        ActiveSubscriptionState activeSubscriptionState = (ActiveSubscriptionState) obj;
        return geom.Intrinsics.areEqual(this.operation, activeSubscriptionState.operation) && geom.Intrinsics.areEqual(this.subscription, activeSubscriptionState.subscription) && geom.Intrinsics.areEqual(this.lifetime, activeSubscriptionState.lifetime);
    }

    public final int hashCode() {
        // operation must be non-null, and null results count as 0. With an operation hash of 1 and
        // both results null, the hash is (1*31 + 0)*31 + 0 = 961.
        int hash = this.operation.hashCode() * 31;
        SyncResult syncResult = this.subscription;
        int hash2 = (hash + (syncResult == null ? 0 : syncResult.hashCode())) * 31;
        SyncResult syncResult2 = this.lifetime;
        return hash2 + (syncResult2 != null ? syncResult2.hashCode() : 0);
    }

    public final String toString() {
        SyncResult syncResult = this.subscription;
        SyncResult syncResult2 = this.lifetime;
        StringBuilder sb = new StringBuilder("Active(operation=");
        sb.append(this.operation);
        sb.append(", subscription=");
        sb.append(syncResult);
        sb.append(", lifetime=");
        sb.append(syncResult2);
        sb.append(")");
        return sb.toString();
    }
}
