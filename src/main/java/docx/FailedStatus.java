/*
 * Failure result of a LoadResult holding one message string; two instances are equal exactly when
 * their messages are.
 */
package docx;

public final class FailedStatus implements LoadResult {
    public final String message;

    public FailedStatus(String str) {
        ae.l_2.g(str, "message");
        this.message = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedStatus)) {
            return false;
        }
        return ae.l_2.c(this.message, ((FailedStatus) obj).message);
    }

    @Override
    public int hashCode() {
        // Hash is the message's own hash, so message is dereferenced here.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
