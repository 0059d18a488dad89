/*
 * Pairs a gradient offset with a color as an immutable value, with field-wise equality, hashing
 * and a text form.
 */
package app.http1;

public final class GradientStop {
    public final double offset;
    public final XpsColorValue color;

    public GradientStop(double offset, XpsColorValue color) {
        this.offset = offset;
        this.color = color;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GradientStop)) {
            return false;
        } else {
            GradientStop stop = (GradientStop) other;
            // Double.compare makes NaN offsets equal to each other and keeps 0.0 apart from -0.0.
            if (Double.compare(offset, stop.offset) != 0) {
                return false;
            } else {
                return le.k_2.c(color, stop.color);
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // Combines the offset hash and the color hash with multiplier 31: the offset hash times
        // 31, plus the color hash.
        int offsetHash = Double.hashCode(offset);
        return offsetHash * 31 + color.hashCode();
    }

    public final String toString() {
        return "XpsGradientStop(offset=" + offset + ", color=" + color + ")";
    }
}
