/*
 * Immutable width and height pair implementing Marker, always reported in millimetres: the unit is
 * not stored, but it appears as a constant in both hashCode and toString.
 */
package app.document2;

public final class PhysicalDimensions implements Marker {
    public final double width;
    public final double height;

    /**
     * No range check is made, so negative, zero or NaN sizes are stored as given.
     */
    public PhysicalDimensions(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PhysicalDimensions)) {
            return false;
        }

        PhysicalDimensions otherDimensions = (PhysicalDimensions) other;

        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Double.hashCode treats those values.
        if (Double.compare(this.width, otherDimensions.width) != 0) {
            return false;
        }

        return Double.compare(this.height, otherDimensions.height) == 0;
    }

    @Override
    public int hashCode() {
        int resultHashCode = Double.hashCode(this.width);
        resultHashCode = (resultHashCode * 31) + Double.hashCode(this.height);
        // 3488 is the hash of the fixed unit "mm".
        return (resultHashCode * 31) + 3488;
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("PhysicalDimensions(width=");
        resultStringBuilder.append(this.width);
        resultStringBuilder.append(", height=");
        resultStringBuilder.append(this.height);
        // The unit text is fixed here, with no field behind it.
        resultStringBuilder.append(", unit=mm");
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
