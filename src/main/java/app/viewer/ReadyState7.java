/*
 * Value holder for a ready state carrying one FileSnapshot2; equals, hashCode and toString derive
 * from that snapshot alone, so two instances with equal snapshots compare equal and hash alike.
 */
package app.viewer;

import geom.Intrinsics;

public final class ReadyState7 {
    public final FileSnapshot2 snapshot;

    public ReadyState7(FileSnapshot2 fileSnapshot2) {
        this.snapshot = fileSnapshot2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState7)) {
            return false;
        }
        return Intrinsics.areEqual(this.snapshot, ((ReadyState7) obj).snapshot);
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(snapshot=" + this.snapshot + ")";
    }
}
