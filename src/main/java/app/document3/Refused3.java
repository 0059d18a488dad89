package app.document3;

import app.util.Intrinsics;

/**
 * Holds the parse error behind a refusal. Two refusals are equal when they hold the identical
 * reason object, and the text form prints as Refused(reason=...).
 */
public final class Refused3 {
    public final ParseError reason;

    public Refused3(ParseError reason) {
        Intrinsics.g(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused3)) {
            return false;
        }
        return this.reason == ((Refused3) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
