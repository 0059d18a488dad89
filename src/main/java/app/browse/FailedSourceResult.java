/*
 * HeaderStyles result carrying one BrowseFailure; equality, hash and text all derive from that
 * failure alone, so two instances with equal failures compare equal.
 */
package app.browse;

public final class FailedSourceResult implements HeaderStyles {
    public final BrowseFailure failure;

    public FailedSourceResult(BrowseFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedSourceResult)) {
            return false;
        }
        FailedSourceResult failedSourceResult = (FailedSourceResult) obj;
        if (!ae.l_2.c(this.failure, failedSourceResult.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null failure makes this throw NullPointerException.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
