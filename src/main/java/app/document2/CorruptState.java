/*
 * Integrity status that marks a document as corrupt and carries the RecoveryPlan to apply.
 * Equality, hashing and the text form all depend only on that plan.
 */
package app.document2;

import geom.Intrinsics;

public final class CorruptState implements IntegrityStatus {
    public final RecoveryPlan recovery;

    public CorruptState(RecoveryPlan recovery) {
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        this.recovery = recovery;
    }

    @Override
    public final int hashCode() {
        return this.recovery.hashCode();
    }

    /**
     * Two states are equal exactly when their plans are equal, which keeps equals consistent with
     * hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorruptState)) {
            return false;
        }
        CorruptState corruptState = (CorruptState) other;
        return Intrinsics.areEqual(this.recovery, corruptState.recovery);
    }

    @Override
    public final String toString() {
        return "Corrupt(recovery=" + this.recovery + ")";
    }
}
