/*
 * Failure state of a LoadState carrying one message; equality and hash depend only on that
 * message.
 */
package docx;

public final class FailedOutcome implements LoadState {
    public final String message;

    public FailedOutcome(String str) {
        ae.l_2.g(str, "message");
        this.message = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedOutcome)) {
            return false;
        }
        return ae.l_2.c(this.message, ((FailedOutcome) obj).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Failed(message=...), the same form FailedStatus uses, so the two read alike in
        // output.
        return "Failed(message=" + this.message + ")";
    }
}
