/*
 * Pairs a render attempt with its failure reason; both constructor arguments pass through le.k_2.g
 * before they are stored, and equality, hash and string form use only these two fields.
 */
package app.document2;

public final class FailedRender {
    public final RenderAttempt attempt;
    public final RenderFailure reason;

    public FailedRender(RenderAttempt renderAttempt, RenderFailure renderFailure) {
        le.k_2.g(renderAttempt, "attempt");
        le.k_2.g(renderFailure, "reason");
        this.attempt = renderAttempt;
        this.reason = renderFailure;
    }

    public final RenderAttempt getAttempt() {
        return this.attempt;
    }

    public final RenderFailure getReason() {
        return this.reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedRender)) {
            return false;
        }
        FailedRender failedRender = (FailedRender) obj;
        // Both fields are compared through le.k_2.c, and the hash is the reason's hash plus 31
        // times the attempt's.
        return le.k_2.c(this.attempt, failedRender.attempt) && le.k_2.c(this.reason, failedRender.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode() + (this.attempt.hashCode() * 31);
    }

    public final String toString() {
        return "FailedRender(attempt=" + this.attempt + ", reason=" + this.reason + ")";
    }
}
