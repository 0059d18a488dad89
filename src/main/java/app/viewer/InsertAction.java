/*
 * Immutable value holding one anchor pair; equality, hashing and the text form all depend on that
 * anchor alone, so two actions with matching anchors are interchangeable as set members or map
 * keys.
 */
package app.viewer;

import geom.Intrinsics;
import kotlin.Pair;

public final class InsertAction implements Tagged {
    public final kotlin.Pair anchor;

    public InsertAction(kotlin.Pair anchor) {
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsertAction)) {
            return false;
        }
        InsertAction that = (InsertAction) other;
        if (!Intrinsics.c(this.anchor, that.anchor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences anchor directly, so a null anchor makes this throw.
        return this.anchor.hashCode();
    }

    @Override
    public final String toString() {
        return "Insert(anchor=" + this.anchor + ")";
    }
}
