/*
 * Immutable value that pairs an owner string with a BatchOptions. Its equals, hashCode and
 * toString are all built from exactly these two fields, so two requests with the same owner and
 * options compare equal and hash alike.
 */
package app.scan2;

public final class BatchDestinationRequest {
    public final String owner;
    public final BatchOptions options;

    public BatchDestinationRequest(String owner, BatchOptions options) {
        le.k_2.g(owner, "owner");
        this.owner = owner;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BatchDestinationRequest && le.k_2.c(owner, ((BatchDestinationRequest) other).owner) && le.k_2.c(options, ((BatchDestinationRequest) other).options));
    }

    @Override
    public final int hashCode() {
        return ((owner.hashCode() * 31) + options.hashCode());
    }

    @Override
    public final String toString() {
        return "BatchDestinationRequest(owner=" + owner + ", options=" + options + ")";
    }
}
