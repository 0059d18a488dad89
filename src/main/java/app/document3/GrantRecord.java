/*
 * Records a grant waiting on a destination: the grant, its source and destination URIs, a creation
 * time and the session that claimed it, if any. Every field except the claim is fixed at
 * construction. The claim can be set later through its setter, and because equals and hashCode
 * include it, a claimed record stops matching its unclaimed copy.
 */
package app.document3;

/** Pending destination grant. */
public final class GrantRecord {
    public final GrantSource grant;
    public final String sourceUri;
    public final String destinationUri;
    public final long createdAt;
    /**
     * Null means no session has claimed the grant yet; this is the only mutable field.
     */
    public String claimedSessionId;

    /**
     * Creates an unclaimed record by passing null as the claiming session.
     */
    public GrantRecord(GrantSource grant, String sourceUri, String destinationUri, long createdAt) {
        this(grant, sourceUri, destinationUri, createdAt, null);
    }

    public GrantRecord(GrantSource grant, String sourceUri, String destinationUri, long createdAt, String claimedSessionId) {
        ae.l_2.g(sourceUri, "sourceUri");
        this.grant = grant;
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
        this.createdAt = createdAt;
        this.claimedSessionId = claimedSessionId;
    }

    public final String getClaimedSessionId() {
        return claimedSessionId;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final String getDestinationUri() {
        return destinationUri;
    }

    public final GrantSource getGrant() {
        return grant;
    }

    public final String getSourceUri() {
        return sourceUri;
    }

    /**
     * Compares all five fields, including the mutable claim, so a record's equality changes when
     * it is claimed.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrantRecord)) return false;
        GrantRecord that = (GrantRecord) other;
        if (!ae.l_2.c(this.grant, that.grant)) return false;
        if (!ae.l_2.c(this.sourceUri, that.sourceUri)) return false;
        if (!ae.l_2.c(this.destinationUri, that.destinationUri)) return false;
        if (this.createdAt != that.createdAt) return false;
        return ae.l_2.c(this.claimedSessionId, that.claimedSessionId);
    }

    /**
     * Changing this while the record is a hash key or in a hash set moves its hash, so the
     * collection can no longer find it.
     */
    public final void setClaimedSessionId(String str) {
        this.claimedSessionId = str;
    }

    /**
     * grant and destinationUri are dereferenced directly, so both must be non-null here; only a
     * null claim is tolerated and adds 0.
     */
    public int hashCode() {
        int result = this.grant.hashCode();
        int result2 = (((result * 31) + this.sourceUri.hashCode()) * 31) + this.destinationUri.hashCode();
        int result3 = ((result2 * 31) + Long.hashCode(this.createdAt)) * 31;
        return result3 + (this.claimedSessionId == null ? 0 : this.claimedSessionId.hashCode());
    }

    public String toString() {
        return "PendingDestinationGrant(grant=" + this.grant + ", sourceUri=" + this.sourceUri + ", destinationUri=" + this.destinationUri + ", createdAt=" + this.createdAt + ", claimedSessionId=" + this.claimedSessionId + ")";
    }
}
