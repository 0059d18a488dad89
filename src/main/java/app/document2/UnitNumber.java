/*
 * Immutable number with an optional unit string, tagged by Marker, with value equality, hashing
 * and a labelled string form.
 */
package app.document2;

public final class UnitNumber implements Marker {

    public final double number;
    public final String unit;

    public UnitNumber(double number, String unit) {
        this.number = number;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof UnitNumber) {
                UnitNumber that = (UnitNumber)other;

                // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, in line
                // with Double.hashCode.
                if (java.lang.Double.compare(this.number, that.number) != 0) {
                    return false;
                } else if (!le.k_2.c(this.unit, that.unit)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int numberHash = java.lang.Double.hashCode(this.number);
        String unit = this.unit;
        int unitHash = 0;
        if (unit != null) {
            unitHash = unit.hashCode();
        }

        // A null unit adds 0, so 2.0 with no unit hashes to Double.hashCode(2.0)*31.
        return numberHash * 31 + unitHash;
    }

    @Override
    public final String toString() {
        // The string is labelled "Number(" rather than with the class name.
        return "Number(number=" + this.number + ", unit=" + this.unit + ")";
    }
}
