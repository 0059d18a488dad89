/*
 * Wraps a single FrameScanOutcome as a failure result. Equality, hash and string form depend only
 * on that reason.
 */
package app.document2;

public final class Failure5 {
    public final FrameScanOutcome reason;
    public Failure5(FrameScanOutcome frameScanOutcome) {
        this.reason = frameScanOutcome;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            if (object instanceof Failure5) {
                // Reasons are compared by reference with ==, not with equals.
                return this.reason == ((Failure5)object).reason;
            }
            return false;
        }
        return bl;
    }

    public final int hashCode() {
        // Throws NullPointerException when reason is null.
        return this.reason.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Failed(reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
