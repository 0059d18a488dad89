/*
 * Wraps a single BrowseFailure as the error variant of ErrorResponse, with equality, hash and text
 * all based on that failure.
 */
package app.browse;

import geom.Intrinsics;

public final class ErrorResult implements ErrorResponse {
    public final BrowseFailure failure;

    public ErrorResult(BrowseFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        if (!Intrinsics.areEqual(failure, errorResult.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // failure is dereferenced here, so hashing needs a non-null failure.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(failure=" + failure + ")";
    }
}
