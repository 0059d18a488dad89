/*
 * Failed outcome of LoadResult2 that carries only a message; equality and hashing depend on the
 * message alone, and toString renders it as Failed(message=...).
 */
package docx;

import app.util.l_2;
import textutil.StringConcat;

public final class FailedResult3 implements LoadResult2 {
    public final String message;

    public FailedResult3(String message) {
        l_2.g(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult3)) {
            return false;
        }
        if (!l_2.c(this.message, ((FailedResult3) obj).message)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the message, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringConcat.concat("Failed(message=", this.message, ")");
    }
}
