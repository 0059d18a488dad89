/*
 * Immutable record of one slide: its position, its part name, an optional notes part, and a count
 * of plain-text shapes. Equality, hashing and the text form cover all four fields.
 */
package pptx;

import document.render.DocxXmlUtils;
import text2.HashUtils;

public final class Slide {
    public final int index;
    public final String part;
    public final String notesPart;
    /**
     * Count of plain-text shapes on the slide, supplied by the caller.
     */
    public final int plainTextShapes;

    /**
     * The argument order differs from the field order: the shape count comes second, before the
     * part names.
     */
    public Slide(int i, int i2, String str, String str2) {
        this.index = i;
        this.part = str;
        this.notesPart = str2;
        this.plainTextShapes = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        return this.index == slide.index && le.k_2.c(this.part, slide.part) && le.k_2.c(this.notesPart, slide.notesPart) && this.plainTextShapes == slide.plainTextShapes;
    }

    public final int hashCode() {
        int iC = HashUtils.mixString(Integer.hashCode(this.index) * 31, 31, this.part);
        String str = this.notesPart;
        // notesPart adds 0 when null, and the shape count is added last, after the running total
        // has been multiplied by 31.
        return Integer.hashCode(this.plainTextShapes) + ((iC + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        int i = this.index;
        String str = this.part;
        String str2 = this.notesPart;
        int i2 = this.plainTextShapes;
        StringBuilder sbM = DocxXmlUtils.startBuilder(i, "Slide(index=", ", part=", str, ", notesPart=");
        sbM.append(str2);
        sbM.append(", plainTextShapes=");
        sbM.append(i2);
        sbM.append(")");
        return sbM.toString();
    }
}
