/*
 * Pairs a float position with a color to form one gradient stop, with value equality, hashing and
 * `toString`.
 */
package pptx;

import runtime.RuntimeChecks;

public final class PptxTemplateGradientStop {
    public final float position;
    public final PptxColorSpec color;

    public PptxTemplateGradientStop(float position, PptxColorSpec color) {
        RuntimeChecks.checkParameterNotNull(color, "color");
        this.position = position;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTemplateGradientStop)) {
            return false;
        }
        PptxTemplateGradientStop pptxTemplateGradientStop = (PptxTemplateGradientStop) obj;
        // `Float.compare` treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // `Float.hashCode`, so equal stops always hash alike.
        return Float.compare(this.position, pptxTemplateGradientStop.position) == 0 && RuntimeChecks.areEqual(this.color, pptxTemplateGradientStop.color);
    }

    @Override
    public final int hashCode() {
        // Computes position hash × 31 + color hash.
        return this.color.hashCode() + (Float.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "PptxTemplateGradientStop(position=" + this.position + ", color=" + this.color + ")";
    }
}
