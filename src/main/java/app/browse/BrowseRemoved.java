/*
 * An event reporting that a browse root was removed. It carries that root, equals any other such
 * event with an equal root, and hashes by the root alone. A null root is rejected in the
 * constructor.
 */
package app.browse;

import app.util.Intrinsics;

public final class BrowseRemoved implements BrowseEvent {
    public final BrowseRoot root;

    public BrowseRemoved(BrowseRoot root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseRemoved)) {
            return false;
        }
        BrowseRemoved browseRemoved = (BrowseRemoved) obj;
        if (!Intrinsics.areEqual(this.root, browseRemoved.root)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode();
    }

    @Override
    public final String toString() {
        return "Removed(root=" + this.root + ")";
    }
}
