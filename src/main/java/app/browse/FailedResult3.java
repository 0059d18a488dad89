/*
 * Holds a BrowseFailure as the failed case of ElementEntry, with equality, hash and text all based
 * on that one failure.
 */
package app.browse;

public final class FailedResult3 implements ElementEntry {
    public final BrowseFailure failure;

    public FailedResult3(BrowseFailure $failure) {
        this.failure = $failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check keeps this type distinct from Failed2, even though both print as
        // Failed(failure=...).
        if (!(obj instanceof FailedResult3)) {
            return false;
        }
        FailedResult3 o = (FailedResult3) obj;
        if (!le.k_2.c(this.failure, o.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the failure's own hash, which is consistent with equals comparing only
        // the failure.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
