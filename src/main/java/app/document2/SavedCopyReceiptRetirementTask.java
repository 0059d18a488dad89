/*
 * Pairs a cleanup plan id with a saved-copy move receipt key as an immutable value with
 * field-based equality, hashing and text form.
 */
package app.document2;

import app.ledger.SavedCopyMoveReceiptKey;
import kotlin.jvm.internal.Intrinsics;

public final class SavedCopyReceiptRetirementTask {
    public final String cleanupPlanId;
    public final SavedCopyMoveReceiptKey key;

    public SavedCopyReceiptRetirementTask(String cleanupPlanId, SavedCopyMoveReceiptKey key) {
        // Only cleanupPlanId is null-checked. A null key is stored and compared without error by
        // equals, but it makes hashCode throw.
        Intrinsics.checkNotNullParameter(cleanupPlanId, "cleanupPlanId");
        this.cleanupPlanId = cleanupPlanId;
        this.key = key;
    }

    public final String getCleanupPlanId() {
        return this.cleanupPlanId;
    }

    public final SavedCopyMoveReceiptKey getKey() {
        return this.key;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedCopyReceiptRetirementTask)) {
            return false;
        }
        SavedCopyReceiptRetirementTask that = (SavedCopyReceiptRetirementTask) other;
        if (!Intrinsics.areEqual(this.cleanupPlanId, that.cleanupPlanId) || !Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds the key hash to 31 times the plan id hash, covering the same two fields equals
        // compares.
        return this.key.hashCode() + (this.cleanupPlanId.hashCode() * 31);
    }

    public final String toString() {
        return "SavedCopyReceiptRetirementTask(cleanupPlanId=" + this.cleanupPlanId + ", key=" + this.key + ")";
    }
}
