/*
 * Holds an int message and a String cause. Equality compares both fields, and hashCode is the
 * cause's hash plus 31 times the message's hash.
 */
package app.viewer;

import document.render.DocxXmlUtils;

public final class TextReadFailure {
    public final int message;
    public final String cause;

    public TextReadFailure(int message, String cause) {
        le.k_2.g(cause, "cause");
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; any other object must be a TextReadFailure
        // with an equal message and cause.
        if (this != obj) {
            return (obj instanceof TextReadFailure) && this.message == ((TextReadFailure) obj).message && le.k_2.c(this.cause, ((TextReadFailure) obj).cause);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode() + (Integer.hashCode(this.message) * 31);
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.concatFive(this.message, "TextReadFailure(message=", ", cause=", this.cause, ")");
    }
}
