package app.viewer4;

/**
 * Immutable speed factor compared with Double.compare.
 */
public final class Speed implements FormatMarker {
    public final double factor;

    public Speed(double factor) {
        this.factor = factor;
    }

    public final double getFactor() {
        return this.factor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Speed)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, which stays
        // consistent with Double.hashCode below.
        if (Double.compare(this.factor, ((Speed) obj).factor) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Double.hashCode(this.factor);
    }

    public final String toString() {
        return "Speed(factor=" + this.factor + ")";
    }
}
