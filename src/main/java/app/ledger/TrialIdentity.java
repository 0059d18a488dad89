/*
 * Value pairing a content hash with a slot id, both required non-null.
 * TrialLedgerDao.saveSlotIdentity persists one, and equality and hashing use both parts.
 */
package app.ledger;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class TrialIdentity {
    public final String contentHash;
    public final String slotId;

    public TrialIdentity(String contentHash, String slotId) {
        super();
        Intrinsics.checkNotNullParameter(contentHash, "contentHash");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        this.contentHash = contentHash;
        this.slotId = slotId;
    }

    public final String getContentHash() {
        return this.contentHash;
    }

    public final String getSlotId() {
        return this.slotId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialIdentity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentHash, ((TrialIdentity) other).contentHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotId, ((TrialIdentity) other).slotId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor makes both fields non-null, so no null guard is needed. For example,
        // hashes h1 and h2 combine to h1 * 31 + h2, wrapping on int overflow.
        return this.contentHash.hashCode() * 31 + this.slotId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces TrialIdentity(contentHash=..., slotId=...) by joining the five parts in order.
        return HashUtil.concat("TrialIdentity(contentHash=", this.contentHash, ", slotId=", this.slotId, ")");
    }
}
