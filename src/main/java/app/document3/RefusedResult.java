/*
 * SheetVisibility outcome carrying the HeaderFooter reason for a refusal. Two results are equal
 * only when they hold the same reason object, and hashing needs the reason non-null.
 */
package app.document3;

public final class RefusedResult implements SheetVisibility {
    public final HeaderFooter reason;

    public RefusedResult(HeaderFooter reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedResult)) {
            return false;
        }
        RefusedResult refusedResult = (RefusedResult) other;
        if (this.reason != refusedResult.reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
