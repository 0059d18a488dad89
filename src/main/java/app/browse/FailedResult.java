/*
 * ResultState that carries the BrowseFailure which ended an operation; equality and hashing both
 * go through that failure.
 */
package app.browse;

import geom.Intrinsics;

public final class FailedResult implements ResultState {
    public final BrowseFailure failure;

    public FailedResult(BrowseFailure browseFailure) {
        this.failure = browseFailure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult) || !Intrinsics.areEqual(this.failure, ((FailedResult) obj).failure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences failure, so a FailedResult built with null cannot be hashed.
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
