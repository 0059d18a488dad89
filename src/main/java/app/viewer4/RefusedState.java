/*
 * Holds the ParseErrorKind for a refusal. Equality compares reasons by reference with ==, so two
 * states are equal only when they hold the same reason instance.
 */
package app.viewer4;

public final class RefusedState {
    public final ParseErrorKind reason;

    public RefusedState(ParseErrorKind parseErrorKind) {
        this.reason = parseErrorKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedState)) {
            return false;
        }
        return this.reason == ((RefusedState) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
