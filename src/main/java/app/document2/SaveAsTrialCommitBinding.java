/*
 * Bundles a merge policy, an ancestor-consumption flag and an optional finalization claim into a
 * value with field-wise equality, hashing and text form.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class SaveAsTrialCommitBinding {
    public final LedgerMergePolicy mode;
    public final boolean consumeAncestors;
    public final SaveAsFinalizationClaim finalizationClaim;

    /**
     * Mode must be non-null because hashCode dereferences it, while finalizationClaim may be null.
     */
    public SaveAsTrialCommitBinding(
        LedgerMergePolicy mode,
        boolean consumeAncestors,
        SaveAsFinalizationClaim finalizationClaim
    ) {
        this.mode = mode;
        this.consumeAncestors = consumeAncestors;
        this.finalizationClaim = finalizationClaim;
    }

    public final SaveAsFinalizationClaim getFinalizationClaim() {
        return this.finalizationClaim;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveAsTrialCommitBinding)) {
            return false;
        } else {
            SaveAsTrialCommitBinding that = (SaveAsTrialCommitBinding)other;
            // Modes are compared by identity, not through equals.
            if (this.mode != that.mode) {
                return false;
            } else if (this.consumeAncestors != that.consumeAncestors) {
                return false;
            } else if (!Intrinsics.areEqual(this.finalizationClaim, that.finalizationClaim)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = HashCombiner.combineBoolean(this.mode.hashCode() * 31, 31, this.consumeAncestors);
        SaveAsFinalizationClaim claim = this.finalizationClaim;
        // A null claim counts as 0, so a binding with no claim and one whose claim hashes to 0
        // share a hash yet stay unequal.
        int claimHash = 0;
        if (claim != null) {
            claimHash = claim.hashCode();
        }

        result += claimHash;
        return result;
    }

    @Override
    public String toString() {
        return "SaveAsTrialCommitBinding(mode=" + this.mode + ", consumeAncestors=" + this.consumeAncestors
            + ", finalizationClaim=" + this.finalizationClaim + ")";
    }
}
