package biff;

/**
 * Rejected-input result. Equality compares the reason by identity and the diagnostic by value.
 */
public final class Invalid2 {
    /** Failure classification for rejected input. */
    public final ErrorKind reason;

    /** Diagnostic detail for the rejection. */
    public final Diagnostic diagnostic;

    /** Construct rejected-input result with a diagnostic pinned to the stream admission stage. */
    public Invalid2(final ErrorKind reason) {
        // The diagnostic has no record type or offset, only the fixed stage text.
        this(reason, new Diagnostic(null, null, "workbook stream admission"));
    }

    public Invalid2(final ErrorKind reason, final Diagnostic diagnostic) {
        this.reason = reason;
        this.diagnostic = diagnostic;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Invalid2)) return false;
        return reason == ((Invalid2) other).reason &&
            le.k_2.c(diagnostic, ((Invalid2) other).diagnostic);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode() * 31 + diagnostic.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + reason + ", diagnostic=" + diagnostic + ")";
    }
}
