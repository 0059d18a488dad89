/*
 * Immutable refusal outcome, a DocxPlaceholder carrying a failure reason and a detail string,
 * equal to another only when both fields match.
 */
package document.render;

/**
 * Refusal carrying a reason and a detail message.
 */
public final class RefusedResult implements DocxPlaceholder {

    public final EditFailureReason reason;
    public final String detail;

    public RefusedResult(final EditFailureReason reason, final String detail) {
        // detail is passed to le.k_2.g with its name before it is stored; reason is not.
        le.k_2.g(detail, "detail");
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefusedResult)) {
            return false;
        }
        final RefusedResult refused = (RefusedResult)o;
        // Reason is compared by identity with !=.
        if (this.reason != refused.reason) {
            return false;
        }
        if (!le.k_2.c(this.detail, refused.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // reason.hashCode() is called directly, so hashing needs a non-null reason.
        return this.reason.hashCode() * 31 + this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "Refused(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}
