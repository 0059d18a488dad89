/*
 * Value object with four final fields: an expected recent hash, a flag, a FileEntry and a
 * SourceDocument. equals, hashCode and toString each cover all four fields in the same order.
 */
package app.data;

import app.ledger.FileEntry;
import app.ledger.SourceDocument;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PreparedExactOpenRecent {
    /**
     * May be null: equals treats two nulls as equal, and hashCode uses 0 for it.
     */
    public final String $expectedRecentHash;
    public final boolean $preserveExistingSourceObservation;
    public final FileEntry entry;
    public final SourceDocument source;

    public PreparedExactOpenRecent(String str, boolean z3, FileEntry fileEntry, SourceDocument sourceDocument) {
        this.$expectedRecentHash = str;
        this.$preserveExistingSourceObservation = z3;
        this.entry = fileEntry;
        this.source = sourceDocument;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedExactOpenRecent)) {
            return false;
        }
        PreparedExactOpenRecent preparedExactOpenRecent = (PreparedExactOpenRecent) obj;
        if (!Intrinsics.areEqual(this.$expectedRecentHash, preparedExactOpenRecent.$expectedRecentHash)) {
            return false;
        }
        if (this.$preserveExistingSourceObservation != preparedExactOpenRecent.$preserveExistingSourceObservation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entry, preparedExactOpenRecent.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, preparedExactOpenRecent.source)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the hash value's hashCode times 31, using 0 when it is null, and combines that
     * with the flag through HashCombiner. The result is then built as (entry hash + that) * 31 +
     * source hash. With a null hash, hashCombineBoolean receives 0 and 31. entry and source must
     * not be null here.
     */
    public final int hashCode() {
        return this.source.hashCode() + ((this.entry.hashCode() + HashCombiner.hashCombineBoolean((this.$expectedRecentHash == null ? 0 : this.$expectedRecentHash.hashCode()) * 31, 31, this.$preserveExistingSourceObservation)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreparedExactOpenRecent(expectedRecentHash=");
        sb.append(this.$expectedRecentHash);
        sb.append(", preserveExistingSourceObservation=");
        sb.append(this.$preserveExistingSourceObservation);
        sb.append(", entry=");
        sb.append(this.entry);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
