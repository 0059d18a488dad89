/*
 * Represents an action that cannot run, with a reason that must not be blank; equality, hash and
 * string form depend only on that reason.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Unavailable implements ActionAvailability {
    public final String reason;

    public Unavailable(String reason) {
        this.reason = reason;
        // Reasons that are empty or only whitespace, such as "   ", throw
        // IllegalArgumentException, so no Unavailable exists without a readable reason.
        if (StringsKt.isBlank(reason)) {
            throw new IllegalArgumentException("An unavailable action needs a reason");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Unavailable)) {
            return false;
        }
        Unavailable other = (Unavailable) o;
        // Two instances are equal exactly when their reason strings are equal.
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=" + reason + ")";
    }
}
