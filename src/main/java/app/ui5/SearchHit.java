/*
 * A search match: the file entry it was found in and a text snippet. equals and hashCode use both
 * fields, so two hits with the same entry but different snippets are distinct.
 */
package app.ui5;

import app.ledger.FileEntry;

public final class SearchHit {
    public final FileEntry entry;
    public final String snippet;

    public SearchHit(FileEntry fileEntry, String str) {
        ae.l_2.g(str, "snippet");
        this.entry = fileEntry;
        this.snippet = str;
    }

    public final FileEntry getEntry() {
        return this.entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) obj;
        if (!ae.l_2.c(this.entry, searchHit.entry)) {
            return false;
        }
        return ae.l_2.c(this.snippet, searchHit.snippet);
    }

    @Override
    public final int hashCode() {
        // Calls entry.hashCode directly, so hashing needs a non-null entry; entry and snippet
        // hashes 3 and 4 give 3 × 31 + 4 = 97.
        return this.snippet.hashCode() + (this.entry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Hit(entry=" + this.entry + ", snippet=" + this.snippet + ")";
    }
}
