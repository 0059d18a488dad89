/*
 * Value key that pairs a content hash with a display name. Identical content opened under two
 * names gives two distinct keys.
 */
package app.data;

import app.coroutine.jobs.HashUtil;

/**
 * Both parts are non-nullable strings, so equals, hashCode and toString work on them without null
 * branches.
 */
public final class RecentFileKey {
    public final String contentHash;
    public final String displayName;

    public RecentFileKey(String contentHash, String displayName) {
        le.k_2.g(contentHash, "contentHash");
        le.k_2.g(displayName, "displayName");
        this.contentHash = contentHash;
        this.displayName = displayName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentFileKey)) {
            return false;
        }
        RecentFileKey recentFileKey = (RecentFileKey) obj;
        return le.k_2.c(this.contentHash, recentFileKey.contentHash) && le.k_2.c(this.displayName, recentFileKey.displayName);
    }

    public final int hashCode() {
        // Equals contentHash.hashCode() * 31 + displayName.hashCode(). For example, hash "a" (97)
        // and name "b" (98) give 97 * 31 + 98 = 3105.
        return this.displayName.hashCode() + (this.contentHash.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.concat("RecentFileKey(contentHash=", this.contentHash, ", displayName=", this.displayName, ")");
    }
}
