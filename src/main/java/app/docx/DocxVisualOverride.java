/*
 * Immutable value holding an r3.k_2 alignment and three nullable Float sizes, compared and hashed
 * by all four fields. The copy method builds a new instance from an existing one plus replacement
 * values, choosing each field by a bit mask.
 */
package app.docx;

import java.util.Objects;

public final class DocxVisualOverride {
    public final r3.k_2 alignment;
    public final Float lineHeightMultiple;
    public final Float spacingAfterDp;
    public final Float spacingBeforeDp;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxVisualOverride)) {
            return false;
        }
        DocxVisualOverride other = (DocxVisualOverride) obj;
        // Objects.equals treats two nulls as equal, and Float.equals compares bit patterns, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        if (!Objects.equals(this.alignment, other.alignment)) {
            return false;
        }
        if (!Objects.equals(this.lineHeightMultiple, other.lineHeightMultiple)) {
            return false;
        }
        if (!Objects.equals(this.spacingBeforeDp, other.spacingBeforeDp)) {
            return false;
        }
        if (!Objects.equals(this.spacingAfterDp, other.spacingAfterDp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with 0 for each null field;
        // the alignment contributes the hash of its int field a rather than its own hashCode.
        r3.k_2 alignment = this.alignment;
        int alignmentHash;
        int lineHeightHash;
        int beforeHash;
        int afterHash = 0;
        if (alignment == null) {
            alignmentHash = 0;
        } else {
            alignmentHash = Integer.hashCode(alignment.a);
        }
        int result = alignmentHash * 31;
        Float lineHeight = this.lineHeightMultiple;
        if (lineHeight == null) {
            lineHeightHash = 0;
        } else {
            lineHeightHash = lineHeight.hashCode();
        }
        result = (result + lineHeightHash) * 31;
        Float before = this.spacingBeforeDp;
        if (before == null) {
            beforeHash = 0;
        } else {
            beforeHash = before.hashCode();
        }
        result = (result + beforeHash) * 31;
        Float after = this.spacingAfterDp;
        if (after != null) {
            afterHash = after.hashCode();
        }
        return result + afterHash;
    }

    public final String toString() {
        return "DocxVisualOverride(alignment=" + this.alignment + ", lineHeightMultiple=" + this.lineHeightMultiple + ", spacingBeforeDp=" + this.spacingBeforeDp + ", spacingAfterDp=" + this.spacingAfterDp + ")";
    }

    public DocxVisualOverride(r3.k_2 alignment, Float lineHeightMultiple, Float spacingBeforeDp, Float spacingAfterDp) {
        this.alignment = alignment;
        this.lineHeightMultiple = lineHeightMultiple;
        this.spacingBeforeDp = spacingBeforeDp;
        this.spacingAfterDp = spacingAfterDp;
    }

    // Each set bit in mask keeps the original's value instead of the given one.
    public static DocxVisualOverride copy(DocxVisualOverride original, r3.k_2 alignment, Float lineHeightMultiple, Float spacingBeforeDp, Float spacingAfterDp, int mask) {
        // original is read only when a bit is set, so with mask 0 it is never dereferenced.
        r3.k_2 newAlignment;
        Float newLineHeight;
        Float newBefore;
        Float newAfter;
        // Bits map in order: 1 alignment, 2 lineHeightMultiple, 4 spacingBeforeDp, 8
        // spacingAfterDp. With mask 6 the result keeps the original's line height and spacing
        // before, and takes the given alignment and spacing after.
        if ((mask & 1) != 0) {
            newAlignment = original.alignment;
        } else {
            newAlignment = alignment;
        }
        if ((mask & 2) != 0) {
            newLineHeight = original.lineHeightMultiple;
        } else {
            newLineHeight = lineHeightMultiple;
        }
        if ((mask & 4) != 0) {
            newBefore = original.spacingBeforeDp;
        } else {
            newBefore = spacingBeforeDp;
        }
        if ((mask & 8) != 0) {
            newAfter = original.spacingAfterDp;
        } else {
            newAfter = spacingAfterDp;
        }
        return new DocxVisualOverride(newAlignment, newLineHeight, newBefore, newAfter);
    }
}
