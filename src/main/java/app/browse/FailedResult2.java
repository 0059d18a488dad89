/*
 * Result variant wrapping one `BrowseFailure`; its equality, hash and text all come from that
 * single value.
 */
package app.browse;

public final class FailedResult2 implements CompareResult {
    public final BrowseFailure failure;

    public FailedResult2(BrowseFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 other = (FailedResult2) o;
        return le.k_2.c(this.failure, other.failure);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null `failure`, since the hash calls `failure.hashCode` directly.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
