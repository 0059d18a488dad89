/*
 * Describes a place in the browser as a root plus the list of crumbs that leads to it. copy swaps
 * the crumbs under the same root, and currentName reads the innermost crumb.
 */
package app.browse;

import constants.CollectionUtils;
import geom.Intrinsics;

import java.util.List;

public final class BrowseLocation {
    public final List crumbs;
    public final BrowseRoot root;

    public BrowseLocation(BrowseRoot browseRoot, List list) {
        Intrinsics.checkNotNullParameter(browseRoot, "root");
        this.root = browseRoot;
        // Crumbs are stored as given, with no null check, but hashCode and currentName both
        // dereference them.
        this.crumbs = list;
    }

    // Same root, new crumbs.
    public static BrowseLocation copy(BrowseLocation browseLocation, List list) {
        BrowseRoot browseRoot = browseLocation.root;
        Intrinsics.checkNotNullParameter(browseRoot, "root");
        return new BrowseLocation(browseRoot, list);
    }

    public final String currentName() {
        // Returns the document id of the last crumb, not a label, so the list must hold at least
        // one crumb.
        return ((BrowseCrumb) CollectionUtils.last(this.crumbs)).documentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseLocation)) {
            return false;
        }
        BrowseLocation browseLocation = (BrowseLocation) obj;
        if (!Intrinsics.areEqual(this.root, browseLocation.root) || !Intrinsics.areEqual(this.crumbs, browseLocation.crumbs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes the root hash times 31 plus the crumbs hash, using the same two fields that
        // equals compares.
        return this.crumbs.hashCode() + (this.root.hashCode() * 31);
    }

    public final String toString() {
        return "BrowseLocation(root=" + this.root + ", crumbs=" + this.crumbs + ")";
    }
}
