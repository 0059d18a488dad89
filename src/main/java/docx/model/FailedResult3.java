/*
 * Immutable BottomBar value carrying a message string. Equality, hash and text form depend only on
 * that message, and toString prints it as Failed(message=...).
 */
package docx.model;

public final class FailedResult3 implements BottomBar {
    public final String message;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult3)) {
            return false;
        }
        return le.k_2.c(this.message, ((FailedResult3) other).message);
    }

    @Override
    public int hashCode() {
        // Hashes the message directly, so this relies on message being non-null.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ")";
    }

    public FailedResult3(String message) {
        le.k_2.g(message, "message");
        this.message = message;
    }
}
