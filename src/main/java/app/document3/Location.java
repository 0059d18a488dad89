/*
 * Describes a location as a method code, a data reference, a base value and a list of offsets,
 * compared, hashed and printed by field value rather than by identity.
 */
package app.document3;

import hash.HashMix;
import java.util.List;
import app.layout.LayoutMath;

public final class Location {
    public final int method;
    public final int dataReference;
    public final long base;
    public final List<Long> offsets;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * equals, hashCode and toString.
     */
    public Location(int method, int dataReference, long base, List<Long> offsets) {
        this.method = method;
        this.dataReference = dataReference;
        this.base = base;
        this.offsets = offsets;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Location)) {
            return false;
        } else {
            Location that = (Location) other;
            // The primitive fields are checked first, and the offset lists are compared only once
            // all of them match.
            if (method != that.method) {
                return false;
            } else if (dataReference != that.dataReference) {
                return false;
            } else if (base != that.base) {
                return false;
            } else {
                return ae.l_2.c(this.offsets, that.offsets);
            }
        }
    }

    @Override
    public int hashCode() {
        // The method's hash, times 31, is combined with dataReference, then base is folded in and
        // the list's own hash added.
        int result = LayoutMath.mixInt(this.dataReference,
                java.lang.Integer.hashCode(this.method) * 31, 31);

        return HashMix.mixLong(result, 31, this.base) + this.offsets.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Location(method=").append(method).append(", dataReference=")
                .append(dataReference).append(", base=").append(base)
                .append(", offsets=").append(this.offsets).append(")");
        return sb.toString();
    }
}
