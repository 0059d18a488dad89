/*
 * Value type carrying a refusal message. It is equal to and hashed by that message alone, and the
 * message must be non-null.
 */
package document.render;

import kotlin.jvm.internal.Intrinsics;
import strings.HashUtils;

public final class Refusal {
    public final String message;

    public Refusal(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refusal)) {
            return false;
        }
        Refusal refusal = (Refusal) other;
        if (Intrinsics.areEqual(this.message, refusal.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The printed label is Refused rather than the class name.
        return HashUtils.concat("Refused(message=", this.message, ")");
    }
}
