/*
 * An immutable pair of an int message and a cause string. Whether it is transient depends on the
 * cause alone. Equality, hashing and the text form use both fields.
 */
package app.viewer4;

import app.util.l_2;
import n7.q_2;

public final class TextReadFailure {
    public final int message;
    public final String cause;

    public TextReadFailure(int message, String cause) {
        // cause is passed to l_2.g together with its parameter name before either field is
        // assigned.
        l_2.g(cause, "cause");
        this.message = message;
        this.cause = cause;
    }

    /**
     * The answer depends only on cause, so two failures with the same cause but different messages
     * agree here.
     */
    public final boolean isTransient() {
        return TextReadError.isRecoverable(this.cause);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the message ints must be equal and the causes
        // must pass l_2.c.
        if (this != other) {
            if (other instanceof TextReadFailure) {
                TextReadFailure failure = (TextReadFailure) other;
                if (this.message == failure.message
                    && l_2.c(this.cause, failure.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the message hash plus the cause hash.
        int hash = Integer.hashCode(this.message) * 31;
        return this.cause.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The text is built by q_2.b from the message and the pieces that surround the cause.
        return q_2.b(this.message, "TextReadFailure(message=", ", cause=", this.cause, ")");
    }
}
