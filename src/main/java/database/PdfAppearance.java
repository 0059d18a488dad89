/*
 * An immutable choice of PDF appearance made of font family, line spacing and night mode. The
 * no-argument form uses Default, Comfortable and Invert. copy builds a variant, taking each field
 * from the arguments or from the source as a bit mask directs.
 */
package database;

import app.util.Intrinsics;

public final class PdfAppearance {

    public final FontFamily font;

    public final LineSpacing spacing;

    public final NightMode nightStyle;

    public PdfAppearance() {
        this(FontFamily.Default, LineSpacing.Comfortable, NightMode.Invert);
    }

    public PdfAppearance(FontFamily font, LineSpacing spacing, NightMode nightStyle) {
        this.font = font;
        this.spacing = spacing;
        this.nightStyle = nightStyle;
    }

    /**
     * Bit 1 keeps the source's font, bit 2 its spacing and bit 4 its night mode. For example, mask
     * 5 with a new spacing returns the source's font and night mode with that spacing. Any value
     * still null after this fails the checks below.
     */
    public static PdfAppearance copy(PdfAppearance pdfAppearance, FontFamily fontFamily, LineSpacing lineSpacing, NightMode nightMode, int i) {
        if ((i & 1) != 0) {
            fontFamily = pdfAppearance.font;
        }
        if ((i & 2) != 0) {
            lineSpacing = pdfAppearance.spacing;
        }
        if ((i & 4) != 0) {
            nightMode = pdfAppearance.nightStyle;
        }
        // Throws NullPointerException for a null source even when all three values are supplied.
        pdfAppearance.getClass();
        Intrinsics.requireNotNullParameter(fontFamily, "font");
        Intrinsics.requireNotNullParameter(lineSpacing, "spacing");
        Intrinsics.requireNotNullParameter(nightMode, "nightStyle");
        return new PdfAppearance(fontFamily, lineSpacing, nightMode);
    }

    public final NightMode getNightStyle() {
        return this.nightStyle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfAppearance)) {
            return false;
        }
        PdfAppearance pdfAppearance = (PdfAppearance) obj;
        return this.font == pdfAppearance.font && this.spacing == pdfAppearance.spacing && this.nightStyle == pdfAppearance.nightStyle;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination of font, then spacing, then night style, matching the
        // fields equals compares.
        return this.nightStyle.hashCode() + ((this.spacing.hashCode() + (this.font.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PdfAppearance(font=" + this.font + ", spacing=" + this.spacing + ", nightStyle=" + this.nightStyle + ")";
    }

}
