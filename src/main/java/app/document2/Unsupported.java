/*
 * Wraps a non-null ParseError as an Unsupported result, compared by identity of that reason and
 * printed with it.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Unsupported {
    public final ParseError reason;

    public Unsupported(ParseError reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unsupported)) {
            return false;
        }
        return this.reason == ((Unsupported) obj).reason;
    }

    public final int hashCode() {
        // The hash matches the reason's own hash, the only field that equality uses.
        return reason.hashCode();
    }

    public final String toString() {
        return "Unsupported(reason=" + this.reason + ")";
    }
}
