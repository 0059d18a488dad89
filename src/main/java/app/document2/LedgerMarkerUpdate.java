/*
 * Carries one ledger marker step as an immutable value: the revision the caller expects to
 * replace, the revision to write next, the record's encoded bytes and the record itself. The four
 * fields are public and final and can also be read through the accessors a, b, c and d. Equality,
 * hashing and the text form each combine all four fields, partly through shared helper routines.
 */
package app.document2;

import billing2.Helpers;
import arrays.BuilderAppender;
import text2.HashUtils;
import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;

import java.util.Arrays;

/**
 * Pairs an expected revision with the next one, plus the encoded record blob and the record.
 */
public final class LedgerMarkerUpdate {
    public final long expectedRevision;

    public final long nextRevision;

    public final byte[] recordBlob;

    public final StreamOpenLedgerRecord record;

    /**
     * Stores the arguments as given, without checks or copying; the blob array is held by
     * reference, so later writes to that array by the caller show through this object.
     */
    public LedgerMarkerUpdate(long expectedRevision, long nextRevision, byte[] recordBlob, StreamOpenLedgerRecord scanRecord) {
        this.expectedRevision = expectedRevision;
        this.nextRevision = nextRevision;
        this.recordBlob = recordBlob;
        this.record = scanRecord;
    }

    /**
     * The accessors a, b, c and d return expectedRevision, nextRevision, record and recordBlob in
     * that order, so c and d run opposite to the field order.
     */
    public final long a() {
        return this.expectedRevision;
    }

    public final long b() {
        return this.nextRevision;
    }

    public final StreamOpenLedgerRecord c() {
        return this.record;
    }

    public final byte[] d() {
        return this.recordBlob;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LedgerMarkerUpdate) {
                LedgerMarkerUpdate ledgerMarkerUpdate = (LedgerMarkerUpdate) obj;
                if (this.expectedRevision == ledgerMarkerUpdate.expectedRevision && this.nextRevision == ledgerMarkerUpdate.nextRevision && this.recordBlob.equals(ledgerMarkerUpdate.recordBlob) && this.record.equals(ledgerMarkerUpdate.record)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The two revisions are combined first, and the blob and the record's hash are then added
        // on, so all four fields affect the result.
        int hash = HashUtil.mixHash(7, HashCombiner.combineLong(Long.hashCode(this.expectedRevision) * 31, 31, this.nextRevision), 31);
        // Calls record.hashCode directly, so a null record makes hashing throw
        // NullPointerException.
        return this.record.hashCode() + BuilderAppender.combineBytes(this.recordBlob, hash, 31);
    }

    public final String toString() {
        String str = Arrays.toString(this.recordBlob);
        StringBuilder builder = HashUtils.startWithLong(this.expectedRevision, "LedgerMarkerUpdate(expectedRevision=", ", nextRevision=");
        // Appends nextRevision, the fixed codecVersion text and the blob's element list from
        // Arrays.toString.
        Helpers.appendLongPair(this.nextRevision, ", codecVersion=7, recordBlob=", str, builder);
        builder.append(", record=");
        builder.append(this.record);
        builder.append(")");
        return builder.toString();
    }
}
