/*
 * BrowseResult variant carrying the BrowseFailure that ended a browse. Equality, hash and text all
 * derive from that failure.
 */
package app.browse;

public final class Failed implements BrowseResult {
    public final BrowseFailure failure;

    public Failed(BrowseFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) obj;
        // Two Failed values are equal exactly when their failures match under ae.l_2.c.
        if (!ae.l_2.c(this.failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
