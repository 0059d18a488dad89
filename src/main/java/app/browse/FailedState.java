/*
 * A browse state wrapping a BrowseFailure, with equality compared through ae.l_2.c and the hash
 * and text form also taken from the failure.
 */
package app.browse;

public final class FailedState implements BrowseState {
    public final BrowseFailure failure;

    public FailedState(BrowseFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState other = (FailedState) obj;
        if (!ae.l_2.c(this.failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences failure, so hashing requires a non-null failure.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
