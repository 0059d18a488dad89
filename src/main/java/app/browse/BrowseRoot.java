/*
 * Value type for one browsing root: a tree URI string with a title and a nullable subtitle, equal
 * to another root when all three fields match.
 */
package app.browse;

import geom.Intrinsics;
import text2.HashUtils;

public final class BrowseRoot {
    public final String treeUri;
    public final String title;
    public final String subtitle;

    public BrowseRoot(String treeUri, String title, String subtitle) {
        this.treeUri = treeUri;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseRoot)) {
            return false;
        }
        BrowseRoot browseRoot = (BrowseRoot) other;
        // Fields are compared in declaration order, stopping at the first difference.
        if (!Intrinsics.areEqual(this.treeUri, browseRoot.treeUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, browseRoot.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, browseRoot.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // treeUri is dereferenced directly, so it must be non-null here; a null subtitle adds 0 to
        // the hash.
        int combine = HashUtils.combine(this.treeUri.hashCode() * 31, 31, this.title);
        String str = this.subtitle;
        return combine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.treeUri;
        String str2 = this.title;
        String str3 = this.subtitle;
        return "BrowseRoot(treeUri=" + str + ", title=" + str2 + ", subtitle=" + str3 + ")";
    }
}
