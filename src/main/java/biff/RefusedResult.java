/*
 * A plain value holding why input was refused; unlike RefusedError it is not a LimitException, yet
 * its equality, hash and printed Refused(...) text follow the same rules, so printing cannot tell
 * the two apart.
 */
package biff;

public final class RefusedResult {
    /** Why the input was refused. */
    public final XlsReadError reason;

    public RefusedResult(final XlsReadError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RefusedResult)) return false;
        return reason == ((RefusedResult) other).reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + reason + ")";
    }
}
