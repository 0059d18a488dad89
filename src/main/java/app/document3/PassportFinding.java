/*
 * Value object holding a summary, a list of details and an optional target RecoveryOutcome, with
 * field-by-field equality.
 */
package app.document3;

import java.util.List;
import java.util.Objects;

public final class PassportFinding {

    public final String summary;
    public final List details;
    /**
     * target may be null, and both equals and hashCode allow for that.
     */
    public final RecoveryOutcome target;

    public PassportFinding(String summary, List details, RecoveryOutcome recoveryOutcome) {
        this.summary = summary;
        this.details = details;
        this.target = recoveryOutcome;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (this == obj) {
            eq = true;
        } else if (!(obj instanceof PassportFinding)) {
            eq = false;
        } else {
            PassportFinding other = (PassportFinding) obj;
            if (!Objects.equals(summary, other.summary)) {
                eq = false;
            } else if (!Objects.equals(details, other.details)) {
                eq = false;
            } else {
                eq = Objects.equals(target, other.target);
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        // summary and details must not be null, or hashCode throws NullPointerException. The
        // combination is summary, then details, then target, with each step multiplied by 31.
        int combineListHash = (details.hashCode() + summary.hashCode() * 31) * 31;
        RecoveryOutcome recoveryOutcome = target;
        return combineListHash + (recoveryOutcome == null ? 0 : recoveryOutcome.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PassportFinding(summary=");
        sb.append(summary);
        sb.append(", details=");
        sb.append(details);
        sb.append(", target=");
        sb.append(target);
        sb.append(")");
        return sb.toString();
    }
}
