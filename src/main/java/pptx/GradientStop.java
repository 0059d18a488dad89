/*
 * Holds one gradient stop as an immutable pair of a float position and a ColorSpec, with value
 * equality so stops can be compared and used as hash keys.
 */
package pptx;

public final class GradientStop {
    public final float position;
    public final ColorSpec color;

    public GradientStop(float position, ColorSpec color) {
        le.k_2.g(color, "color");
        this.position = position;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientStop)) {
            return false;
        }
        GradientStop gradientStop = (GradientStop) obj;
        // Float.compare rather than == makes NaN positions equal to each other and keeps 0.0 and
        // -0.0 apart, which matches Float.hashCode below.
        if (Float.compare(this.position, gradientStop.position) != 0) {
            return false;
        }
        if (!le.k_2.c(this.color, gradientStop.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode() + (Float.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "PptxTemplateGradientStop(position=" + this.position + ", color=" + this.color + ")";
    }
}
