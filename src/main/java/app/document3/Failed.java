/*
 * Token2 result that carries the SanitizeError a failure is reported with.
 */
package app.document3;

public final class Failed implements Token2 {
    public final SanitizeError reason;
    public Failed(SanitizeError reason) { this.reason = reason; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        // The reasons are compared with ==, so equality needs the same reason instance and not
        // just equals().
        return this.reason == ((Failed) other).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
