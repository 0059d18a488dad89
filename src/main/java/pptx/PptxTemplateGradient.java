/*
 * Immutable gradient description made of a list of stops, an angle in degrees, a radial flag and a
 * center point, with value equality over all five fields.
 */
package pptx;

import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PptxTemplateGradient {
    public final List stops;
    public final float angleDegrees;
    public final boolean radial;
    public final float centerX;
    public final float centerY;

    public PptxTemplateGradient(List stops, float angleDegrees, boolean radial, float centerX, float centerY) {
        this.stops = stops;
        this.angleDegrees = angleDegrees;
        this.radial = radial;
        this.centerX = centerX;
        this.centerY = centerY;
    }


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTemplateGradient)) {
            return false;
        }
        PptxTemplateGradient pptxTemplateGradient = (PptxTemplateGradient) obj;
        if (!le.k_2.c(this.stops, pptxTemplateGradient.stops)) {
            return false;
        }
        // The floats are compared with Float.compare rather than ==, so two NaN angles count as
        // equal while 0.0 and -0.0 do not; the center coordinates below follow the same rule.
        if (Float.compare(this.angleDegrees, pptxTemplateGradient.angleDegrees) != 0 || this.radial != pptxTemplateGradient.radial) {
            return false;
        }
        if (Float.compare(this.centerX, pptxTemplateGradient.centerX) == 0) {
            return Float.compare(this.centerY, pptxTemplateGradient.centerY) == 0;
        }
        return false;
    }


    @Override // java.lang.Object
    public final int hashCode() {
        // Float.hashCode agrees with Float.compare, so the hash stays consistent with equals for
        // NaN and for signed zeros; the stops list hash is folded in first.
        return Float.hashCode(this.centerY) + HashCombiner.combineFloat(this.centerX, HashCombiner.combineBoolean(HashCombiner.combineFloat(this.angleDegrees, this.stops.hashCode() * 31, 31), 31, this.radial), 31);
    }


    @Override // java.lang.Object
    public final String toString() {
        // The stops are appended through the list's own toString, so they print in list order.
        StringBuilder sb = new StringBuilder("PptxTemplateGradient(stops=");
        sb.append(this.stops);
        sb.append(", angleDegrees=");
        sb.append(this.angleDegrees);
        sb.append(", radial=");
        sb.append(this.radial);
        sb.append(", centerX=");
        sb.append(this.centerX);
        sb.append(", centerY=");
        return BuilderAppender.appendFloatAndClose(sb, this.centerY, ")");
    }
}
