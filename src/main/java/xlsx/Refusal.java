/*
 * Plan result that refuses an import and carries an ImportErrorKind reason; two refusals are equal
 * when their reasons are the same reference, and toString prints Refused(reason=...).
 */
package xlsx;

public final class Refusal implements PlanResult {
    public final ImportErrorKind reason;

    public Refusal(ImportErrorKind reason) {
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Refusal) && this.reason == ((Refusal) obj).reason;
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
