/*
 * Value key made of a source URI and a base hash; two owners are equal only when both strings
 * match through le.k_2.c, and toString lists both.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class VersionHistoryOwner {
    public final String sourceUri;
    public final String baseHash;

    public VersionHistoryOwner(String str, String str2) {
        le.k_2.g(str, "sourceUri");
        le.k_2.g(str2, "baseHash");
        this.sourceUri = str;
        this.baseHash = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        VersionHistoryOwner versionHistoryOwner;
        if (this == obj) {
            return true;
        }
        return (obj instanceof VersionHistoryOwner) && le.k_2.c(this.sourceUri, (versionHistoryOwner = (VersionHistoryOwner) obj).sourceUri) && le.k_2.c(this.baseHash, versionHistoryOwner.baseHash);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × sourceUri.hashCode() + baseHash.hashCode(). For example, hashes 2 and 5
        // give 67. Swapping the two strings usually changes the result.
        return this.baseHash.hashCode() + (this.sourceUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("VersionHistoryOwner(sourceUri=", this.sourceUri, ", baseHash=", this.baseHash, ")");
    }
}
