/*
 * Immutable border description with optional color, width, style and spacing, each null when
 * unset, compared and hashed on all four.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class DocxTableCellBorder {
    public final String color;
    public final Integer widthEighthPoints;
    public final String style;
    public final Integer spacePoints;

    /**
     * Takes width and spacing first, then color and style, unlike the field order; positional
     * callers must follow this signature, not the field list.
     */
    public DocxTableCellBorder(Integer widthEighthPoints, Integer spacePoints, String color, String style) {
        this.color = color;
        this.widthEighthPoints = widthEighthPoints;
        this.style = style;
        this.spacePoints = spacePoints;
    }

    public String toString() {
        return "DocxTableCellBorder(color=" + this.color + ", widthEighthPoints=" + this.widthEighthPoints + ", style=" + this.style + ", spacePoints=" + this.spacePoints + ")";
    }

    /**
     * Hashes color, width, style and spacing in that order with multiplier 31, a null counting as
     * 0; with only width 4 set the result is ((0*31 + 4)*31 + 0)*31 + 0 = 3844.
     */
    public int hashCode() {
        String colorValue = this.color;
        int result = colorValue == null ? 0 : colorValue.hashCode();
        result *= 31;
        Integer widthValue = this.widthEighthPoints;
        int spaceHash = 0;
        int fieldHash;
        if (widthValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = widthValue.hashCode();
        }

        result = (result + fieldHash) * 31;
        String styleValue = this.style;
        if (styleValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = styleValue.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer spaceValue = this.spacePoints;
        if (spaceValue != null) {
            spaceHash = spaceValue.hashCode();
        }

        return result + spaceHash;
    }

    /**
     * Every field uses null-aware comparison, so two borders with all fields null are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxTableCellBorder)) {
            return false;
        } else {
            DocxTableCellBorder candidate = (DocxTableCellBorder)other;
            if (!Intrinsics.areEqual(this.color, candidate.color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.widthEighthPoints, candidate.widthEighthPoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.style, candidate.style)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spacePoints, candidate.spacePoints);
            }
        }
    }
}
