/*
 * Holds a cleanup plan as six final fields: an id, an ordered list of session ids, a set of
 * adopt-grant session ids, a creation time, a saved-copy receipt key and a save-as owner session
 * id. Equality, hashing and the string form are built from the same fields, so two plans with
 * equal contents compare equal and hash alike.
 */
package app.document3;

import app.util.l_2;
import database.ValueHelpers;
import java.util.List;
import java.util.Set;
import mixing.HashMix;
import app.ledger.SavedCopyMoveReceiptKey;

public final class CleanupPlan {
    public final Set adoptGrantSessionIds;
    public final long createdAt;
    public final String id;
    public final SavedCopyMoveReceiptKey savedCopyReceipt;
    public final String saveAsOwnerSessionId;
    public final List sessionIds;

    /**
     * Stores each argument as given. id, sessionIds and adoptGrantSessionIds must be non-null
     * because equals and hashCode dereference them, while savedCopyReceipt and
     * saveAsOwnerSessionId may be null.
     */
    public CleanupPlan(String id, List sessionIds, Set adoptGrantSessionIds, long createdAt, SavedCopyMoveReceiptKey savedCopyReceipt, String saveAsOwnerSessionId) {
        this.id = id;
        this.sessionIds = sessionIds;
        this.adoptGrantSessionIds = adoptGrantSessionIds;
        this.createdAt = createdAt;
        this.savedCopyReceipt = savedCopyReceipt;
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

    public final SavedCopyMoveReceiptKey getSavedCopyReceipt() {
        return this.savedCopyReceipt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanupPlan)) {
            return false;
        }
        CleanupPlan cleanupPlan = (CleanupPlan) obj;
        // The id, list and set use their own equals, so session order matters in sessionIds but
        // not in adoptGrantSessionIds; the two nullable fields are compared through l_2.c.
        return this.id.equals(cleanupPlan.id) && this.sessionIds.equals(cleanupPlan.sessionIds) && this.adoptGrantSessionIds.equals(cleanupPlan.adoptGrantSessionIds) && this.createdAt == cleanupPlan.createdAt && l_2.c(this.savedCopyReceipt, cleanupPlan.savedCopyReceipt) && l_2.c(this.saveAsOwnerSessionId, cleanupPlan.saveAsOwnerSessionId);
    }

    public final List getSessionIds() {
        return this.sessionIds;
    }

    public int hashCode() {
        // Folds the fields in a fixed sequence with multiplier 31: id, session list, adopt set,
        // createdAt, receipt, a constant flag, then owner.
        int sessionsHash = ValueHelpers.combineListHash(this.id.hashCode() * 31, 31, this.sessionIds);
        int createdHash = HashMix.combineLong(ValueHelpers.combineSetHash(this.adoptGrantSessionIds, sessionsHash, 31), 31, this.createdAt);
        SavedCopyMoveReceiptKey savedCopyMoveReceiptKey = this.savedCopyReceipt;
        // A null receipt adds 0 before the next multiply, and the constant false mixed in matches
        // the savedCopyReceiptMetadataCorrupt=false that toString prints, which equals does not
        // compare.
        int corruptHash = HashMix.withBoolean((createdHash + (savedCopyMoveReceiptKey == null ? 0 : savedCopyMoveReceiptKey.hashCode())) * 31, 31, false);
        String owner = this.saveAsOwnerSessionId;
        // A null owner adds 0, so plans that differ only by one field being null still hash
        // deterministically.
        return corruptHash + (owner != null ? owner.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = ValueHelpers.newBuilderWithList("CleanupPlan(id=", this.id, ", sessionIds=", this.sessionIds, ", adoptGrantSessionIds=");
        builder.append(this.adoptGrantSessionIds);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", savedCopyReceiptKey=");
        builder.append(this.savedCopyReceipt);
        builder.append(", savedCopyReceiptMetadataCorrupt=");
        builder.append(false);
        builder.append(", saveAsOwnerSessionId=");
        builder.append(this.saveAsOwnerSessionId);
        builder.append(")");
        return builder.toString();
    }
}
