/*
 * Holds a BrowseFailure as the failed case of FetchResult, with value equality on that one
 * failure.
 */
package app.browse;

public final class Failed2 implements FetchResult {
    public final BrowseFailure failure;

    public Failed2(BrowseFailure $failure) {
        this.failure = $failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed2)) {
            return false;
        }
        Failed2 o = (Failed2) obj;
        // Two instances are equal only when both are Failed2 and le.k_2.c reports their failures
        // equal. A FailedResult3 holding the same failure is never equal.
        if (!le.k_2.c(this.failure, o.failure)) {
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
