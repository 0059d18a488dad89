/*
 * Immutable value holding four ints, with equality, hashing and text all built from the same four
 * fields.
 */
package app.docx;

import app.ripple.StringUtils;

public final class DocxAccessibilitySlice {
    public final int from;
    public final int outputStart;
    public final int segment;
    public final int to;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxAccessibilitySlice)) {
            return false;
        }
        DocxAccessibilitySlice docxAccessibilitySlice = (DocxAccessibilitySlice) obj;
        // equals and hashCode both read all four fields; a field added to one must be added to the
        // other, or equal slices may hash differently.
        if (this.segment == docxAccessibilitySlice.segment && this.from == docxAccessibilitySlice.from && this.to == docxAccessibilitySlice.to && this.outputStart == docxAccessibilitySlice.outputStart) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int g = StringUtils.mixHash(this.from, Integer.hashCode(this.segment) * 31, 31);
        return Integer.hashCode(this.outputStart) + StringUtils.mixHash(this.to, g, 31);
    }

    public final String toString() {
        return "DocxAccessibilitySlice(segment=" + this.segment + ", from=" + this.from + ", to=" + this.to + ", outputStart=" + this.outputStart + ")";
    }

    /**
     * Arguments come in the order segment, from, to, outputStart, which differs from the field
     * declaration order, so callers must follow this order.
     */
    public DocxAccessibilitySlice(int segment, int from, int to, int outputStart) {
        this.segment = segment;
        this.from = from;
        this.to = to;
        this.outputStart = outputStart;
    }
}
