/*
 * Value pair of a recent entry and a text snippet, and equality, hashing and text form all cover
 * both fields. The snippet goes through le.k_2.g before it is stored.
 */
package app.home;

import app.data.RecentEntry;

public final class Hit {
    public final RecentEntry entry;

    public final String snippet;

    public Hit(RecentEntry recentEntry, String str) {
        le.k_2.g(str, "snippet");
        this.entry = recentEntry;
        this.snippet = str;
    }

    public final RecentEntry getEntry() {
        return this.entry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Hit)) return false;
        Hit hit = (Hit) obj;
        return le.k_2.c(this.entry, hit.entry) && le.k_2.c(this.snippet, hit.snippet);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the entry directly, so hashing needs a non-null entry.
        return (this.entry.hashCode() * 31) + this.snippet.hashCode();
    }

    @Override
    public String toString() {
        return "Hit(entry=" + this.entry + ", snippet=" + this.snippet + ")";
    }
}
