/*
 * Immutable record of a cached candidate waiting to be handed off as an archive entry, tagged with
 * an id and a long order value; equality and hashing cover all three fields.
 */
package app.document3;

import app.util.Intrinsics;
import hashing.HashMix;
import strings.StringConcat;

public final class PendingArchiveEntryHandoff {
    public final String id;
    public final long order;
    public final CachedCandidate candidate;

    public PendingArchiveEntryHandoff(String id, long order, CachedCandidate candidate) {
        // Only candidate is checked for null; id is stored as given.
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        this.id = id;
        this.order = order;
        this.candidate = candidate;
    }

    public final CachedCandidate getCandidate() {
        return this.candidate;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingArchiveEntryHandoff)) {
            return false;
        }
        PendingArchiveEntryHandoff other = (PendingArchiveEntryHandoff) obj;
        return Intrinsics.areEqual(this.id, other.id) && this.order == other.order && Intrinsics.areEqual(this.candidate, other.candidate);
    }

    public int hashCode() {
        // Adds candidate's hash to a 31-based mix of id's hash and order, covering the same three
        // fields equals compares.
        return this.candidate.hashCode() + HashMix.mix(this.id.hashCode() * 31, 31, this.order);
    }

    public String toString() {
        return StringConcat.builderWithLong(this.order, "PendingArchiveEntryHandoff(id=", this.id, ", order=").append(", candidate=").append(this.candidate).append(")").toString();
    }
}
