/*
 * Immutable Marker result holding a double. Equality uses Double.compare, so NaN equals NaN while
 * 0.0 and -0.0 are different.
 */
package xlsx;

public final class NumberResult implements Marker {
    public final double value;

    public NumberResult(double value) {
        this.value = value;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof NumberResult)) {
            return false;
        } else {
            return Double.compare(this.value, ((NumberResult)o).value) == 0;
        }
    }

    public final int hashCode() {
        // Double.hashCode is based on the same bit pattern as Double.compare, so it agrees with
        // equals, including for NaN and -0.0.
        return Double.hashCode(this.value);
    }

    public final String toString() {
        double value = this.value;
        StringBuilder builder = new StringBuilder();
        builder.append("Num(v=");
        builder.append(value);
        builder.append(")");
        return builder.toString();
    }
}
