/*
 * A LimitException that carries only the refusal reason; equality, hashing and the printed
 * Refused(...) text all depend on that reason alone.
 */
package biff;

public final class RefusedError extends LimitException {
    /** Why reading was refused. */
    public final XlsReadError reason;

    public RefusedError(final XlsReadError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RefusedError)) return false;
        // Reasons are compared with ==, so two errors match only when they hold the same reason
        // instance.
        return reason == ((RefusedError) other).reason;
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
