/*
 * Applies one of four fixed operations to a LedgerRecord on behalf of a SessionHandle, chosen once
 * by the kind given at construction. Kinds 0 and 2 return a Boolean and act as filters. Kind 1 and
 * every other value return a LedgerRecord, either the input unchanged or a copy built by
 * LedgerRecord.copy.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

// Each kind selects one record predicate or record update.
public final class RecordTransform implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final SessionHandle owner;

    public RecordTransform(SessionHandle session, int kind) {
        this.kind = kind;
        this.owner = session;
    }

    @Override
    public final Object invoke(Object candidate) {
        switch (this.kind) {
            case 0: {
                // A null candidate passes the cast and is then rejected by checkNotNullParameter;
                // a candidate that is not a LedgerRecord throws ClassCastException.
                LedgerRecord rec = (LedgerRecord) candidate;
                Intrinsics.checkNotNullParameter(rec, "record");
                // An owned record matches only when its owner name equals the session's name; an
                // unowned one matches only when it has no owner name, no lease and no held lease.
                return rec.hasOwner() ?
                        Intrinsics.areEqual(rec.getOwnerName(), this.owner.getName()) :
                        (rec.getOwnerName() == null && rec.getLease() == null && !rec.isLeaseHeld());
            }
            case 1: {
                LedgerRecord rec = (LedgerRecord) candidate;
                Intrinsics.checkNotNullParameter(rec, "record");
                // Closed records, records whose ownerId differs from the session's id, and locked
                // records are returned as they are, with no copy made.
                if (rec.closed ||
                        !Intrinsics.areEqual(rec.ownerId, this.owner.info.id) ||
                        rec.lock != null || rec.locked) return rec;
                return LedgerRecord.copy(
                        rec, 0L, null, null, 0L,
                        false, false, false, null, false,
                        null, null, null, null, null, null, null, null, null,
                        false, false, 33554271
                );
            }
            case 2: {
                LedgerRecord rec = (LedgerRecord) candidate;
                Intrinsics.checkNotNullParameter(rec, "record");
                // Owned records never match; an unowned record must also be reusable and share the
                // session's timestamp and zone.
                return rec.hasOwner() ? false : rec.isReusable() &&
                        rec.getTimestamp() == this.owner.getTimestamp() &&
                        Intrinsics.areEqual(rec.getZone(), this.owner.getZone()) &&
                        rec.getOwnerName() == null && rec.getLease() == null && !rec.isLeaseHeld();
            }
            default: {
                LedgerRecord rec = (LedgerRecord) candidate;
                Intrinsics.checkNotNullParameter(rec, "record");
                if (rec.closed) return rec;
                if (!Intrinsics.areEqual(rec.ownerId, this.owner.info.id)) return rec;
                // This check is stricter than kind 1: the generation and the exact identity must
                // also match the session before a copy is made.
                if (rec.ownerGeneration != this.owner.info.generation) return rec;
                if (!Intrinsics.areEqual(rec.ownerIdentity, this.owner.info.exactIdentity)) return rec;
                if (rec.lock != null || rec.locked) return rec;
                return LedgerRecord.copy(
                        rec, 0L, null, null, 0L,
                        false, true, false, null, false,
                        null, null, null, null, null, null, null, null, null,
                        false, false, 33554015
                );
            }
        }
    }
}
