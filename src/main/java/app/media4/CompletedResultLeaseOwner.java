/*
 * Immutable record tying a result id to an optional lease id and an active flag; equality and
 * hashing cover all three fields, and a null lease id counts as hash 0.
 */
package app.media4;

public final class CompletedResultLeaseOwner {

    public final String resultId;
    public final String leaseId;
    public final boolean active;

    public CompletedResultLeaseOwner(String resultId, String leaseId, boolean active) {
        // The result id goes to le.k_2.g with its name before any field is set; leaseId and active
        // get no such call, and leaseId may be null.
        le.k_2.g(resultId, "resultId");
        this.resultId = resultId;
        this.leaseId = leaseId;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final String getResultId() {
        return this.resultId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedResultLeaseOwner)) {
            return false;
        } else {
            CompletedResultLeaseOwner owner = (CompletedResultLeaseOwner)other;
            if (!le.k_2.c(this.resultId, owner.resultId)) {
                return false;
            } else if (!le.k_2.c(this.leaseId, owner.leaseId)) {
                return false;
            } else {
                return this.active == owner.active;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: resultId "a" (hash 97), a null leaseId and active false give (97*31+0)*31+1237
        // = 94454.
        int result = this.resultId.hashCode() * 31;
        String leaseId = this.leaseId;
        return (result + (leaseId == null ? 0 : leaseId.hashCode())) * 31 + Boolean.hashCode(this.active);
    }

    @Override
    public String toString() {
        return "CompletedResultLeaseOwner(resultId=" + this.resultId + ", leaseId=" + this.leaseId + ", active=" + this.active + ")";
    }
}
