/*
 * Pairs a PlacementRegion with an optional object number as an immutable value compared on both
 * fields.
 */
package app.document3;

import app.util.l_2;

public final class Placement2 {
    public final PlacementRegion region;
    public final Integer objectNumber;

    public Placement2(PlacementRegion region, Integer objectNumber) {
        this.region = region;
        this.objectNumber = objectNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Placement2)) {
            return false;
        } else {
            Placement2 placement = (Placement2) other;
            if (!l_2.c(this.region, placement.region)) {
                return false;
            } else {
                return l_2.c(this.objectNumber, placement.objectNumber);
            }
        }
    }

    @Override
    public int hashCode() {
        // region.hashCode is called directly, so region must be non-null.
        int regionHash = this.region.hashCode();
        Integer number = this.objectNumber;
        // A null objectNumber hashes like 0. That only causes a shared hash, because equals still
        // tells null from 0.
        if (number == null) {
            number = 0;
        }

        return regionHash * 31 + number;
    }

    @Override
    public String toString() {
        // The text uses the label "Placement(", for example Placement(region=...,
        // objectNumber=null).
        return "Placement(region=" + this.region + ", objectNumber=" + this.objectNumber + ')';
    }
}
