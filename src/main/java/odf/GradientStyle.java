/*
 * Holds a gradient's start colour, end colour and angle in degrees as an immutable value, any of
 * which may be null, with field-by-field equality, a matching hash and a readable text form.
 */
package odf;

import concat.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class GradientStyle {
    public final String startColor;
    public final String endColor;
    public final Double angleDegrees;

    public GradientStyle(String str, String str2, Double d) {
        this.startColor = str;
        this.endColor = str2;
        this.angleDegrees = d;
    }

    /**
     * Two gradients are equal only when all three fields match, with two nulls counting as equal;
     * together with hashCode this lets a gradient serve as a map or set key.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientStyle)) {
            return false;
        }
        GradientStyle odfGradientStyle = (GradientStyle) obj;
        if (!Intrinsics.areEqual(this.startColor, odfGradientStyle.startColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endColor, odfGradientStyle.endColor)) {
            return false;
        }
        if (Intrinsics.areEqual(this.angleDegrees, odfGradientStyle.angleDegrees)) {
            return true;
        }
        return false;
    }

    /**
     * Folds each field's hash with multiplier 31, a null field contributing 0, so gradients that
     * are equal by equals always hash alike.
     */
    public final int hashCode() {
        String str = this.startColor;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.endColor;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.angleDegrees;
        return result2 + (d != null ? d.hashCode() : 0);
    }

    public final String toString() {
        return StringConcat.startBuilder2("OdfGradientStyle(startColor=", this.startColor, ", endColor=", this.endColor, ", angleDegrees=").append(this.angleDegrees).append(")").toString();
    }
}
