/*
 * The Outcome that carries the DocxLimitViolation behind a refusal.
 */
package docx;

public final class RefusedOutcome implements Outcome {
    public final DocxLimitViolation reason;

    public RefusedOutcome(DocxLimitViolation reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefusedOutcome)) {
            return false;
        } else {
            RefusedOutcome that = (RefusedOutcome) other;
            // Reasons are compared by reference with ==; hashCode calls reason.hashCode(), so
            // reason must be non-null there.
            return this.reason == that.reason;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
