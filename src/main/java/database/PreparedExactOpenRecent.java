/*
 * Immutable value holding an expected recent hash, a flag for keeping an existing source
 * observation, a FileEntry and a SourceDocument. Equality covers all four fields, and toString
 * lists them by name.
 */
package database;

import app.ledger.FileEntry;
import app.ledger.SourceDocument;
import app.util.HashMix;

public final class PreparedExactOpenRecent {
    public final String expectedRecentHash;
    public final boolean preserveExistingSourceObservation;
    public final FileEntry entry;
    public final SourceDocument source;

    /**
     * In hashCode only expectedRecentHash may be null. entry and source are dereferenced directly
     * there, so hashing an instance with either of them null throws NullPointerException.
     */
    public PreparedExactOpenRecent(String str, boolean z, FileEntry fileEntry, SourceDocument sourceDocument) {
        this.expectedRecentHash = str;
        this.preserveExistingSourceObservation = z;
        this.entry = fileEntry;
        this.source = sourceDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedExactOpenRecent)) {
            return false;
        }
        PreparedExactOpenRecent preparedExactOpenRecent = (PreparedExactOpenRecent) obj;
        return ae.l_2.c(this.expectedRecentHash, preparedExactOpenRecent.expectedRecentHash) && this.preserveExistingSourceObservation == preparedExactOpenRecent.preserveExistingSourceObservation && ae.l_2.c(this.entry, preparedExactOpenRecent.entry) && ae.l_2.c(this.source, preparedExactOpenRecent.source);
    }

    @Override
    public final int hashCode() {
        String str = this.expectedRecentHash;
        // The hash folds the fields in declaration order with multiplier 31. The string's hash (0
        // for null) times 31 is mixed with the boolean, then entry is added and the sum times 31
        // is added to source's hash.
        int mixed = HashMix.combineBooleanHash((str == null ? 0 : str.hashCode()) * 31, 31, this.preserveExistingSourceObservation);
        return ((this.entry.hashCode() + mixed) * 31) + this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "PreparedExactOpenRecent(expectedRecentHash=" + this.expectedRecentHash + ", preserveExistingSourceObservation=" + this.preserveExistingSourceObservation + ", entry=" + this.entry + ", source=" + this.source + ")";
    }
}
