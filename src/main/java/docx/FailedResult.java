/*
 * Failure outcome carrying a single message. Two failures are equal exactly when their messages
 * are equal, and the hash is the message's own hash.
 */
package docx;

import app.text.StringConcat;

public final class FailedResult implements FbxException {
    public final String message;

    public FailedResult(String str) {
        ae.l_2.g(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedResult)) return false;
        return ae.l_2.c(this.message, ((FailedResult) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Failed(message=...), not under the class's own name.
        return StringConcat.concat3("Failed(message=", this.message, ")");
    }
}
