/*
 * Wraps the error kind that made a read invalid. Two instances are equal when they hold the same
 * reason, compared with ==.
 */
package biff;

public final class Invalid implements ReadOutcome {

    public final ErrorKind reason;

    public Invalid(ErrorKind errorKind) {
        le.k_2.g(errorKind, "reason");
        this.reason = errorKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invalid)) {
            return false;
        }
        final Invalid invalid = (Invalid) other;
        return this.reason == invalid.reason;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the reason alone, which keeps it consistent with equals.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
