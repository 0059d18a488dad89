/*
 * Immutable bundle of text metrics: font size in px, a line-height multiple, paragraph spacing in
 * px, a font family, a theme and an optional grid pitch in twips. Equality, hashing and toString
 * each use all six values.
 */
package docx.model;

public final class DocxTypography {
    public final float fontPx;
    public final double lineHeightMultiple;
    public final int paragraphSpacingPx;
    public final String fontFamily;
    public final DocxTheme theme;
    public final Integer gridPitchTwips;

    public DocxTypography(float fontPx, double lineHeightMultiple, int paragraphSpacingPx, String fontFamily, DocxTheme theme, Integer gridPitchTwips) {
        this.fontPx = fontPx;
        this.lineHeightMultiple = lineHeightMultiple;
        this.paragraphSpacingPx = paragraphSpacingPx;
        this.fontFamily = fontFamily;
        this.theme = theme;
        this.gridPitchTwips = gridPitchTwips;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxTypography)) {
            return false;
        }
        DocxTypography docxTypography = (DocxTypography) other;
        // Float.compare and Double.compare are used instead of == so that equals agrees with
        // Float.hashCode and Double.hashCode. Under compare, NaN equals NaN, and 0.0 differs from
        // -0.0 (0.0f == -0.0f would be true, yet their hashes differ).
        if (Float.compare(this.fontPx, docxTypography.fontPx) != 0) {
            return false;
        }
        if (Double.compare(this.lineHeightMultiple, docxTypography.lineHeightMultiple) != 0) {
            return false;
        }
        if (this.paragraphSpacingPx != docxTypography.paragraphSpacingPx) {
            return false;
        }
        if (!le.k_2.c(this.fontFamily, docxTypography.fontFamily)) {
            return false;
        }
        if (!le.k_2.c(this.theme, docxTypography.theme)) {
            return false;
        }
        return le.k_2.c(this.gridPitchTwips, docxTypography.gridPitchTwips);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.fontPx) * 31;
        result = (result + Double.hashCode(this.lineHeightMultiple)) * 31;
        result = (result + Integer.hashCode(this.paragraphSpacingPx)) * 31;
        // fontFamily, theme and gridPitchTwips may each be null and then add 0 to the hash.
        result = (result + (this.fontFamily == null ? 0 : this.fontFamily.hashCode())) * 31;
        result = (result + (this.theme == null ? 0 : this.theme.hashCode())) * 31;
        return result + (this.gridPitchTwips != null ? this.gridPitchTwips.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DocxTypography(fontPx=" + this.fontPx + ", lineHeightMultiple=" + this.lineHeightMultiple + ", paragraphSpacingPx=" + this.paragraphSpacingPx + ", fontFamily=" + this.fontFamily + ", theme=" + this.theme + ", gridPitchTwips=" + this.gridPitchTwips + ")";
    }
}
