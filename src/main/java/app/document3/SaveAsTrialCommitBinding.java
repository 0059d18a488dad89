/*
 * Immutable value made of a slot conflict policy, a consumeAncestors flag and an optional
 * FinalizationClaim. equals and hashCode cover all three fields, and both accept a null claim.
 */
package app.document3;

import hashing.HashMix;
import app.util.Intrinsics;

/**
 * 다른 이름으로 저장 시도의 커밋 바인딩.
 */
public final class SaveAsTrialCommitBinding {

    public final SlotConflictPolicy mode;
    public final boolean consumeAncestors;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final FinalizationClaim finalizationClaim;

    public SaveAsTrialCommitBinding(SlotConflictPolicy mode, boolean consumeAncestors,
            FinalizationClaim finalizationClaim) {
        this.mode = mode;
        this.consumeAncestors = consumeAncestors;
        this.finalizationClaim = finalizationClaim;
    }

    public final FinalizationClaim getFinalizationClaim() {
        return this.finalizationClaim;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveAsTrialCommitBinding)) {
            return false;
        }
        SaveAsTrialCommitBinding other = (SaveAsTrialCommitBinding) o;
        // The mode is compared by reference, which is sufficient for enum constants.
        if (this.mode != other.mode) {
            return false;
        }
        if (this.consumeAncestors != other.consumeAncestors) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalizationClaim, other.finalizationClaim)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mode's hash times 31 is combined with the flag by HashMix.addBoolean. A null claim
        // then adds 0, so two bindings that differ only in a null claim hash alike.
        int result = HashMix.addBoolean(this.mode.hashCode() * 31, 31, this.consumeAncestors);
        FinalizationClaim finalizationClaim = this.finalizationClaim;
        return result + (finalizationClaim == null ? 0 : finalizationClaim.hashCode());
    }

    @Override
    public final String toString() {
        return "SaveAsTrialCommitBinding(mode=" + this.mode + ", consumeAncestors=" + this.consumeAncestors
                + ", finalizationClaim=" + this.finalizationClaim + ")";
    }
}
