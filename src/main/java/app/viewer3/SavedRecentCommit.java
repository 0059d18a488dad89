/*
 * Immutable value record of a file entry with a moved flag, an optional move receipt key, an
 * optional finalization claim and a consumeAncestors flag. Only entry is null-checked. A second
 * constructor fills defaults from a bit mask, and equals, hashCode and toString cover all five
 * fields.
 */
package app.viewer3;

import app.async.ConcurrentHelpers;
import app.document2.SaveAsFinalizationClaim;
import app.ledger.FileEntry;
import app.ledger.SavedCopyMoveReceiptKey;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class SavedRecentCommit {
    public final FileEntry entry;
    public final boolean trialIdentityMoved;
    public final SavedCopyMoveReceiptKey moveReceiptKey;
    public final SaveAsFinalizationClaim finalizationClaim;
    public final boolean consumeAncestors;

    public SavedRecentCommit(FileEntry entry, boolean trialIdentityMoved, SavedCopyMoveReceiptKey moveReceiptKey, SaveAsFinalizationClaim finalizationClaim, boolean consumeAncestors) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
        this.trialIdentityMoved = trialIdentityMoved;
        this.moveReceiptKey = moveReceiptKey;
        this.finalizationClaim = finalizationClaim;
        this.consumeAncestors = consumeAncestors;
    }

    // Bits of n mark which trailing arguments take their defaults.
    public SavedRecentCommit(FileEntry entry, boolean trialIdentityMoved, SaveAsFinalizationClaim finalizationClaim, boolean consumeAncestors, int n) {
        // moveReceiptKey is always null on this path. For example, n = 24 sets bits 8 and 16,
        // which gives a null claim and consumeAncestors true whatever was passed; n = 0 keeps both
        // arguments as given.
        this(entry, trialIdentityMoved, null, (n & 8) != 0 ? null : finalizationClaim, (n & 16) != 0 ? true : consumeAncestors);
    }

    public final SaveAsFinalizationClaim getFinalizationClaim() {
        return this.finalizationClaim;
    }

    public final boolean getTrialIdentityMoved() {
        return this.trialIdentityMoved;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SavedRecentCommit)) {
            return false;
        }
        SavedRecentCommit savedRecentCommit = (SavedRecentCommit)object;
        // entry, moveReceiptKey and finalizationClaim go through areEqual, so two null keys or two
        // null claims count as equal.
        if (!Intrinsics.areEqual(this.entry, savedRecentCommit.entry)) return false;
        if (this.trialIdentityMoved != savedRecentCommit.trialIdentityMoved) return false;
        if (!Intrinsics.areEqual(this.moveReceiptKey, savedRecentCommit.moveReceiptKey)) return false;
        if (!Intrinsics.areEqual(this.finalizationClaim, savedRecentCommit.finalizationClaim)) return false;
        if (this.consumeAncestors != savedRecentCommit.consumeAncestors) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.mixBoolean(this.entry.hashCode() * 31, 31, this.trialIdentityMoved);
        SavedCopyMoveReceiptKey copyMoveReceiptKey = this.moveReceiptKey;
        // A null moveReceiptKey or finalizationClaim adds 0, which matches equals treating nulls
        // as equal; each step multiplies the running value by 31.
        int n = (result + (copyMoveReceiptKey == null ? 0 : copyMoveReceiptKey.hashCode())) * 31;
        SaveAsFinalizationClaim claim = this.finalizationClaim;
        int n2 = (n + (claim != null ? claim.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.consumeAncestors) + n2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("SavedRecentCommit(entry=").append(this.entry).append(", trialIdentityMoved=").append(this.trialIdentityMoved).append(", moveReceiptKey=").append(this.moveReceiptKey).append(", finalizationClaim=").append(this.finalizationClaim).append(", consumeAncestors=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.consumeAncestors);
    }
}
