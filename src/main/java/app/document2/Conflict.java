/*
 * Immutable value wrapping one conflict message, compared and hashed by that message alone.
 */
package app.document2;

import geom.Checks;
import text2.HashUtils;

public final class Conflict implements Marker31 {
    public final String message;

    /**
     * The message is null-checked here, which lets hashCode call message.hashCode() directly.
     */
    public Conflict(String message) {
        Checks.notNull(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Conflict)) return false;
        Conflict Conflict = (Conflict) obj;
        if (!Checks.equal(this.message, Conflict.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text of the form Conflict(message=...).
        return HashUtils.surround("Conflict(message=", message, ")");
    }
}
