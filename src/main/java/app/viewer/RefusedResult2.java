/*
 * EditorMarker that carries the CellEditRejection for a refused edit. Two markers are equal when
 * they hold the same reason instance, and toString prints the marker as Refused(...).
 */
package app.viewer;

public final class RefusedResult2 implements EditorMarker {
    public final CellEditRejection reason;

    public RefusedResult2(CellEditRejection cellEditRejection) {
        this.reason = cellEditRejection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedResult2) || this.reason != ((RefusedResult2) obj).reason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reason must be non-null here, or hashCode throws a NullPointerException.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
