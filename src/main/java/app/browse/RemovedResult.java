/*
 * An event that carries the storage root that was removed. Equality and hashing depend only on
 * that root, so two events for equal roots compare equal.
 */
package app.browse;

import geom.Intrinsics;

public final class RemovedResult implements BrowseEvent {
    public final BrowseRoot root;

    public RemovedResult(BrowseRoot root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemovedResult)) {
            return false;
        }
        RemovedResult removedResult = (RemovedResult) other;
        if (!Intrinsics.areEqual(root, removedResult.root)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return root.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Removed(root=…), using the root's own toString.
        return "Removed(root=" + root + ")";
    }
}
