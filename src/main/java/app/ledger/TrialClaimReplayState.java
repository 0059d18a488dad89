/*
 * Groups up to four TrialOpenClaim lookups, any of which may be null: matches found by claim, by
 * session and by operation, plus an exact match. isEmpty reports whether the first three are all
 * absent, while equality, hashing and text cover all four.
 */
package app.ledger;

import geom.Intrinsics;

public final class TrialClaimReplayState {
    public final TrialOpenClaim byClaim;
    public final TrialOpenClaim bySession;
    public final TrialOpenClaim byOperation;
    public final TrialOpenClaim exact;

    public TrialClaimReplayState(TrialOpenClaim byClaim, TrialOpenClaim bySession, TrialOpenClaim byOperation, TrialOpenClaim exact) {
        super();
        this.byClaim = byClaim;
        this.bySession = bySession;
        this.byOperation = byOperation;
        this.exact = exact;
    }

    public final boolean isEmpty() {
        // exact is not checked, so a state with only exact set, for example (null, null, null, c),
        // still counts as empty.
        if (this.byClaim == null && this.bySession == null && this.byOperation == null) {
            return true;
        }
        return false;
    }

    public final TrialOpenClaim getBySession() {
        return this.bySession;
    }

    public final TrialOpenClaim getExact() {
        return this.exact;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialClaimReplayState)) {
            return false;
        }
        TrialClaimReplayState value = (TrialClaimReplayState) other;
        // Compares all four slots, exact included, so two states that are both empty by isEmpty
        // can still be unequal.
        if (!Intrinsics.areEqual(this.byClaim, value.byClaim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bySession, value.bySession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.byOperation, value.byOperation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exact, value.exact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int exactHash = 0;
        int byClaimHash = this.byClaim == null ? 0 : this.byClaim.hashCode();
        int bySessionHash = this.bySession == null ? 0 : this.bySession.hashCode();
        int byOperationHash = this.byOperation == null ? 0 : this.byOperation.hashCode();
        if (this.exact != null) {
            exactHash = this.exact.hashCode();
        }
        // Uses a 31-based fold with null counted as 0: all four null gives 0, and a state with
        // only exact set gives exact.hashCode().
        return (((byClaimHash * 31 + bySessionHash) * 31 + byOperationHash) * 31 + exactHash);
    }

    @Override
    public final String toString() {
        return "TrialClaimReplayState(byClaim=" + this.byClaim + ", bySession=" + this.bySession + ", byOperation=" + this.byOperation + ", exact=" + this.exact + ")";
    }
}
