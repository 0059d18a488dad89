/*
 * Immutable value pairing an error reason with a diagnostic, and equal only when both match. The
 * one-argument constructor supplies a diagnostic with no record type or offset and the fixed rule
 * text "workbook stream admission".
 */
package biff;

public final class InvalidResult2 {
    public final BiffErrorType reason;
    public final Biff8Diagnostic diagnostic;

    public InvalidResult2(BiffErrorType biffErrorType) {
        // Both location fields are null here, so this diagnostic carries only its rule text.
        Biff8Diagnostic biff8Diagnostic = new Biff8Diagnostic(null, null, "workbook stream admission");
        this.reason = biffErrorType;
        this.diagnostic = biff8Diagnostic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InvalidResult2)) return false;
        InvalidResult2 invalidResult2 = (InvalidResult2) obj;
        if (this.reason != invalidResult2.reason) return false;
        return ae.l_2.c(this.diagnostic, invalidResult2.diagnostic);
    }

    public final int hashCode() {
        // The reason is weighted by 31 before the diagnostic hash is added, and both fields that
        // equals compares feed the hash.
        return this.diagnostic.hashCode() + (this.reason.hashCode() * 31);
    }

    public final String toString() {
        return "Invalid(reason=" + this.reason + ", diagnostic=" + this.diagnostic + ")";
    }

    public InvalidResult2(BiffErrorType biffErrorType, Biff8Diagnostic biff8Diagnostic) {
        this.reason = biffErrorType;
        this.diagnostic = biff8Diagnostic;
    }
}
