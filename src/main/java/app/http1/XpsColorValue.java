/*
 * Immutable colour value pairing an RGB string with a separate alpha number, compared and hashed
 * field by field.
 */
package app.http1;

import kotlin.jvm.internal.Intrinsics;

public final class XpsColorValue {
    public final String rgb;
    public final double alpha;

    /**
     * Takes alpha first, the reverse of the field order.
     */
    public XpsColorValue(double alpha, String rgb) {
        this.rgb = rgb;
        this.alpha = alpha;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XpsColorValue)) {
            return false;
        }
        XpsColorValue xpsColorValue = (XpsColorValue) o;
        if (!Intrinsics.areEqual(this.rgb, xpsColorValue.rgb)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // what Double.hashCode does.
        return Double.compare(this.alpha, xpsColorValue.alpha) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.alpha) + (this.rgb.hashCode() * 31);
    }

    public final String toString() {
        return "XpsColorValue(rgb=" + this.rgb + ", alpha=" + this.alpha + ")";
    }
}
