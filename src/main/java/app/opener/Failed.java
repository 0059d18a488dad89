/*
 * Represents an intake outcome that failed, holding a message and a flag saying whether that
 * message is already localized. Both fields take part in equality, hashing and the text form, so
 * two failures match only when message and flag both match.
 */
package app.opener;

import app.strings.IntakeResult;
import app.util.Intrinsics;

public final class Failed implements IntakeResult {
    public final String message;
    public final boolean localized;

    public Failed(String str) {
        this.message = str;
        // The one-argument form always marks the message as not localized.
        this.localized = false;
    }

    public Failed(String str, boolean localized) {
        this.message = str;
        this.localized = localized;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference counts as equal without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) obj;
            if (!Intrinsics.areEqual(this.message, failed.message) || this.localized != failed.localized) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.localized) + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(message=");
        sb.append(this.message);
        sb.append(", localized=");
        sb.append(this.localized);
        sb.append(")");
        return sb.toString();
    }
}
