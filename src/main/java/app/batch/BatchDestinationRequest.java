/*
 * Pairs an owner string, which the constructor checks with ae.l_2.g before storing, with a set of
 * batch options. equals, hashCode and toString all cover both fields.
 */
package app.batch;

public final class BatchDestinationRequest {
    public final String owner;
    public final BatchOptions options;

    public BatchDestinationRequest(String owner, BatchOptions options) {
        ae.l_2.g(owner, "owner");
        this.owner = owner;
        this.options = options;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchDestinationRequest)) {
            return false;
        }
        BatchDestinationRequest batchDestinationRequest = (BatchDestinationRequest) other;
        if (!ae.l_2.c(this.owner, batchDestinationRequest.owner)) {
            return false;
        }
        return ae.l_2.c(this.options, batchDestinationRequest.options);
    }

    public final int hashCode() {
        // The result is owner hash × 31 + options hash. options.hashCode() is called directly, so
        // hashing requires non-null options.
        return this.options.hashCode() + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        return "BatchDestinationRequest(owner=" + this.owner + ", options=" + this.options + ")";
    }
}
