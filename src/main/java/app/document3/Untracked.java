/*
 * Admission variant that carries only a message string. Equality compares messages through
 * ae.l_2.c, and hashing uses the message's own hash, so message must be non-null for hashCode.
 */
package app.document3;

import text.StringConcat;

public final class Untracked implements Admission {
    public final String message;

    public Untracked(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Untracked) && ae.l_2.c(this.message, ((Untracked) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Untracked(message=", this.message, ")");
    }
}
