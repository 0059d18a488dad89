/*
 * Immutable browse event carrying the failure of an adopt step; equality, hashing and the text
 * form all derive from that single failure field.
 */
package app.browse;

public final class AdoptFailed implements BrowseEvent {

    public final BrowseFailure failure;

    public AdoptFailed(BrowseFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AdoptFailed))
            return false;
        return le.k_2.c(this.failure, ((AdoptFailed) other).failure);
    }

    @Override
    public final int hashCode() {
        // The hash is just the failure's hash, matching equals, which compares only that field.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "AdoptFailed(failure=" + this.failure + ")";
    }
}
