/*
 * Wraps a non-null map as a FastScrollMarker value whose equality, hash and string form all come
 * from that map alone.
 */
package app.viewer;

import geom.Intrinsics;

import java.util.Map;

public final class ReadyState8 implements FastScrollMarker {
    public final Map original;

    public ReadyState8(Map original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
    }

    public final Map getOriginal() {
        return this.original;
    }

    /**
     * Two instances are equal exactly when their maps are equal by Intrinsics.areEqual, which
     * matches hashCode using the map's own hash.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState8)) {
            return false;
        }
        ReadyState8 readyState8 = (ReadyState8) other;
        if (!Intrinsics.areEqual(this.original, readyState8.original)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.original.hashCode();
    }

    public final String toString() {
        return "Ready(original=" + this.original + ")";
    }
}
