/*
 * Pairs a Region2 with an optional object number and compares instances by both.
 */
package app.document2;

import geom.Intrinsics;

public final class Placement {
    public final Integer objectNumber;
    public final Region2 region;

    public Placement(Region2 region, Integer objectNumber) {
        this.region = region;
        this.objectNumber = objectNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) other;
        return Intrinsics.areEqual(this.region, placement.region)
                && Intrinsics.areEqual(this.objectNumber, placement.objectNumber);
    }

    @Override
    public final int hashCode() {
        int regionHash = this.region.hashCode() * 31;
        Integer num = this.objectNumber;
        // A null objectNumber adds 0, while region is hashed directly.
        return regionHash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Placement(region=" + this.region + ", objectNumber=" + this.objectNumber + ")";
    }
}
