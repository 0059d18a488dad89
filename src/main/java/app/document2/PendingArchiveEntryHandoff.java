/*
 * Immutable record of an archive entry id, an ordering number and a candidate file handle, with
 * equality over all three fields.
 */
package app.document2;

import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class PendingArchiveEntryHandoff {
    public final String entryId;
    public final long order;
    public final FileHandle candidate;

    public PendingArchiveEntryHandoff(String str, long j, FileHandle fileHandle) {
        // Only the candidate is checked for null when the object is built. hashCode also calls
        // entryId.hashCode(), so entryId must be non-null before the object is hashed.
        Intrinsics.checkNotNullParameter(fileHandle, "candidate");
        this.entryId = str;
        this.order = j;
        this.candidate = fileHandle;
    }

    public final FileHandle getCandidate() {
        return this.candidate;
    }

    public final String getEntryId() {
        return this.entryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingArchiveEntryHandoff)) {
            return false;
        }
        PendingArchiveEntryHandoff pendingArchiveEntryHandoff = (PendingArchiveEntryHandoff) obj;
        // All three fields must match, and order is compared as an exact long.
        if (Intrinsics.areEqual(this.entryId, pendingArchiveEntryHandoff.entryId) && this.order == pendingArchiveEntryHandoff.order && Intrinsics.areEqual(this.candidate, pendingArchiveEntryHandoff.candidate)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Multiplies entryId's hash by 31, combines it with order through
        // HashCombiner.combineLong, and then adds the candidate's hash.
        return this.candidate.hashCode() + HashCombiner.combineLong(this.entryId.hashCode() * 31, 31, this.order);
    }

    public final String toString() {
        // The text form labels the entry id as "id".
        StringBuilder sb = new StringBuilder("PendingArchiveEntryHandoff(id=");
        sb.append(this.entryId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(")");
        return sb.toString();
    }
}
