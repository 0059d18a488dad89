/*
 * Immutable plan holding an id, an ordered list of session ids, a set of session ids, a creation
 * time, an optional SavedCopyMoveReceiptKey and an optional owner session id. Equality covers
 * those six values. hashCode and toString also fold in a savedCopyReceiptMetadataCorrupt entry,
 * which has no backing field.
 */
package app.document2;

import app.ledger.SavedCopyMoveReceiptKey;
import geom.Intrinsics;
import java.util.List;
import java.util.Set;

public final class CleanupPlan {
    public final String id;
    /**
     * Raw List, so its element type is not checked. List equality depends on order, so the same
     * sessions in another order make a different plan.
     */
    public final List sessionIds;
    /**
     * Raw Set, so its equality ignores order, unlike sessionIds.
     */
    public final Set adoptGrantSessionIds;
    public final long createdAt;
    public final SavedCopyMoveReceiptKey savedCopyReceiptKey;
    public final String saveAsOwnerSessionId;

    public CleanupPlan(String id, List sessionIds, Set adoptGrantSessionIds, long createdAt, SavedCopyMoveReceiptKey savedCopyReceiptKey, String saveAsOwnerSessionId) {
        this.id = id;
        this.sessionIds = sessionIds;
        this.adoptGrantSessionIds = adoptGrantSessionIds;
        this.createdAt = createdAt;
        this.savedCopyReceiptKey = savedCopyReceiptKey;
        this.saveAsOwnerSessionId = saveAsOwnerSessionId;
    }

    public final Set getAdoptGrantSessionIds() {
        return this.adoptGrantSessionIds;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSaveAsOwnerSessionId() {
        return this.saveAsOwnerSessionId;
    }

    public final SavedCopyMoveReceiptKey getSavedCopyReceiptKey() {
        return this.savedCopyReceiptKey;
    }

    public final List getSessionIds() {
        return this.sessionIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanupPlan)) {
            return false;
        }
        CleanupPlan cleanupPlan = (CleanupPlan) obj;
        // id and both collections are dereferenced directly and must be non-null. The receipt key
        // and owner, which may be null, are compared through Intrinsics.areEqual.
        return this.id.equals(cleanupPlan.id) && this.sessionIds.equals(cleanupPlan.sessionIds) && this.adoptGrantSessionIds.equals(cleanupPlan.adoptGrantSessionIds) && this.createdAt == cleanupPlan.createdAt && Intrinsics.areEqual(this.savedCopyReceiptKey, cleanupPlan.savedCopyReceiptKey) && Intrinsics.areEqual(this.saveAsOwnerSessionId, cleanupPlan.saveAsOwnerSessionId);
    }

    public final int hashCode() {
        int result = (this.id.hashCode() * 31 + this.sessionIds.hashCode()) * 31;
        result = ((this.adoptGrantSessionIds.hashCode() + result) * 31 + Long.hashCode(this.createdAt)) * 31;
        // A null receipt key or owner adds 0. The constant false term changes every plan's hash by
        // the same amount, so equality and hash stay consistent.
        SavedCopyMoveReceiptKey savedCopyMoveReceiptKey = this.savedCopyReceiptKey;
        // savedCopyReceiptMetadataCorrupt is always false
        result = ((result + (savedCopyMoveReceiptKey == null ? 0 : savedCopyMoveReceiptKey.hashCode())) * 31 + Boolean.hashCode(false)) * 31;
        String owner = this.saveAsOwnerSessionId;
        return result + (owner != null ? owner.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CleanupPlan(id=");
        builder.append(this.id);
        builder.append(", sessionIds=");
        builder.append(this.sessionIds);
        builder.append(", adoptGrantSessionIds=");
        builder.append(this.adoptGrantSessionIds);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", savedCopyReceiptKey=");
        builder.append(this.savedCopyReceiptKey);
        builder.append(", savedCopyReceiptMetadataCorrupt=false, saveAsOwnerSessionId=");
        builder.append(this.saveAsOwnerSessionId);
        builder.append(")");
        return builder.toString();
    }
}
