/*
 * Element variant that stands for a failed result and carries a non-null message. Equality and
 * hashing use only the message, and toString reports it as Failed.
 */
package docx;

import kotlin.jvm.internal.Intrinsics;

public final class Failed2 implements DocxElement2 {
    public final String message;

    public Failed2(String str) {
        // A null message is rejected at once.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((Failed2) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
