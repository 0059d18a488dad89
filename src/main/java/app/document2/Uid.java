/*
 * Wraps a string as an ExtraMarker that compares and hashes by that string alone.
 */
package app.document2;

import geom.Intrinsics;
import text2.HashUtils;

public final class Uid implements ExtraMarker {
    public final String value;

    public Uid(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Uid) && Intrinsics.areEqual(this.value, ((Uid) other).value);
    }

    @Override
    public final int hashCode() {
        // The value's own hash is returned, so any two Uids with equal values hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Uid(value=", this.value, ")");
    }
}
