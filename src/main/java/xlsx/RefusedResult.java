/*
 * Wraps one non-null SheetLimitError as a RefusalMarker value whose equality, hash code and text
 * all come from that reason alone.
 */
package xlsx;

import app.util.Intrinsics;

public final class RefusedResult implements RefusalMarker {
    public final SheetLimitError reason;

    public RefusedResult(SheetLimitError reason) {
        Intrinsics.checkNotNullParam(reason, "reason");
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedResult)) {
            return false;
        }
        RefusedResult refusedResult = (RefusedResult) other;
        // Reasons are compared with ==, so two results are equal only when they hold the identical
        // reason object.
        return this.reason == refusedResult.reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
