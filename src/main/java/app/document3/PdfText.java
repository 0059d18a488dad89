/*
 * Immutable run of text placed on a page, carrying its bounds, font size, colour, family, style
 * flags and rotation. Every transformation returns a new instance built by copy, whose mask bits
 * choose which fields keep the source value. Page, text, family, bold and italic are always
 * carried over. equals, hashCode and toString cover all nine fields.
 */
package app.document3;

import concat.StringConcat;
import files.FileNames;
import hashing.DoubleHashing;
import mixing.HashMix;

public final class PdfText implements PathPainter {
    public final int page;
    public final Rect2 rect;
    public final String text;
    public final double fontSizePt;
    public final RgbColor color;
    public final String fontFamily;
    public final boolean bold;
    public final boolean italic;
    public final int rotation;

    public PdfText(int page, Rect2 rect, String text, double fontSizePt, RgbColor color, String fontFamily, boolean bold, boolean italic, int rotation) {
        ae.l_2.g(text, "text");
        ae.l_2.g(color, "color");
        ae.l_2.g(fontFamily, "fontFamily");
        this.page = page;
        this.rect = rect;
        this.text = text;
        this.fontSizePt = fontSizePt;
        this.color = color;
        this.fontFamily = fontFamily;
        this.bold = bold;
        this.italic = italic;
        this.rotation = rotation;
    }

    /**
     * Each set mask bit keeps the source value instead of the argument: bit 2 keeps rect, bit 8
     * the font size, bit 16 the colour and bit 256 the rotation. For example, 509 clears only bit
     * 2 so only the rect is replaced, 495 clears only bit 16 so only the colour changes, and 501
     * clears bits 2 and 8 so rect and font size change.
     */
    public static PdfText copy(PdfText pdfText, Rect2 rect, double fontSizePt, RgbColor rgbColor, int rotation, int mask) {
        int page = pdfText.page;
        Rect2 newRect = (mask & 2) != 0 ? pdfText.rect : rect;
        String text = pdfText.text;
        double newFontSize = (mask & 8) != 0 ? pdfText.fontSizePt : fontSizePt;
        RgbColor color = (mask & 16) != 0 ? pdfText.color : rgbColor;
        String fontFamily = pdfText.fontFamily;
        boolean bold = pdfText.bold;
        boolean italic = pdfText.italic;
        if ((mask & 256) != 0) {
            rotation = pdfText.rotation;
        }
        pdfText.getClass();
        ae.l_2.g(newRect, "rect");
        ae.l_2.g(text, "text");
        ae.l_2.g(color, "color");
        ae.l_2.g(fontFamily, "fontFamily");
        return new PdfText(page, newRect, text, newFontSize, color, fontFamily, bold, italic, rotation);
    }

    @Override
    public final Rect2 getBounds() {
        return this.rect;
    }

    /**
     * This interface method returns the page number.
     */
    @Override
    public final int getCommandCount() {
        return this.page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfText)) {
            return false;
        }
        PdfText pdfText = (PdfText) obj;
        if (this.page == pdfText.page && ae.l_2.c(this.rect, pdfText.rect) && ae.l_2.c(this.text, pdfText.text) && Double.compare(this.fontSizePt, pdfText.fontSizePt) == 0 && ae.l_2.c(this.color, pdfText.color) && ae.l_2.c(this.fontFamily, pdfText.fontFamily) && this.bold == pdfText.bold && this.italic == pdfText.italic) {
            return this.rotation == pdfText.rotation;
        }
        return false;
    }

    /**
     * Folds the fields with multiplier 31 in the order page, rect, text, font size, colour,
     * family, bold and italic, then adds rotation, which keeps it in step with the fields equals
     * compares.
     */
    public final int hashCode() {
        int hash = StringConcat.mixString((this.rect.hashCode() + Integer.hashCode(this.page) * 31) * 31, this.text, 31);
        hash = DoubleHashing.mixDouble(this.fontSizePt, hash, 31);
        return Integer.hashCode(this.rotation) + HashMix.mixBoolean(HashMix.mixBoolean(StringConcat.mixString((this.color.hashCode() + hash) * 31, this.fontFamily, 31), 31, this.bold), 31, this.italic);
    }

    public final String toString() {
        int page = this.page;
        Rect2 rect = this.rect;
        String text = this.text;
        double fontSizePt = this.fontSizePt;
        RgbColor color = this.color;
        String fontFamily = this.fontFamily;
        boolean bold = this.bold;
        boolean italic = this.italic;
        StringBuilder builder = new StringBuilder("Text(page=");
        builder.append(page);
        builder.append(", rect=");
        builder.append(rect);
        builder.append(", text=");
        builder.append(text);
        builder.append(", fontSizePt=");
        builder.append(fontSizePt);
        builder.append(", color=");
        builder.append(color);
        builder.append(", fontFamily=");
        builder.append(fontFamily);
        builder.append(", bold=");
        builder.append(bold);
        builder.append(", italic=");
        builder.append(italic);
        return FileNames.appendIntAndClose(this.rotation, ", rotation=", ")", builder);
    }

    /**
     * Moves the text by translating its rect; font size, colour and rotation are kept (mask 509).
     */
    @Override
    public final PathPainter lineTo(double dx, double dy) {
        return copy(this, this.rect.translate(dx, dy), 0.0d, null, 0, 509);
    }

    /**
     * Replaces only the colour (mask 495); the null rect argument is never used because bit 2
     * keeps the source rect.
     */
    @Override
    public final PathPainter setStrokeColor(RgbColor color) {
        ae.l_2.g(color, "color");
        return copy(this, null, 0.0d, color, 0, 495);
    }

    /**
     * Maps the rect through clampTo and scales the font size by scaleY alone, ignoring scaleX;
     * colour and rotation are kept.
     */
    @Override
    public final PathPainter setCmykColor(double scaleX, double scaleY, double offsetX, double offsetY) {
        return copy(this, this.rect.clampTo(scaleX, scaleY, offsetX, offsetY), scaleY * this.fontSizePt, null, 0, 501);
    }

    /**
     * Uniform variant: the same factor is passed for both rect axes and scales the font size, so
     * factor 2 turns 12 pt into 24 pt.
     */
    @Override
    public final PathPainter setRgbColor(double factor, double offsetX, double offsetY) {
        return copy(this, this.rect.clampTo(factor, factor, offsetX, offsetY), this.fontSizePt * factor, null, 0, 501);
    }

    /**
     * Mask bit 32 replaces the family with "Helvetica", bit 64 clears bold and bit 128 clears
     * italic; rotation is always 0.
     */
    public PdfText(int page, Rect2 rect, String text, double fontSizePt, RgbColor color, String fontFamily, boolean bold, boolean italic, int mask, int reserved) {
        this(page, rect, text, fontSizePt, color, (mask & 32) != 0 ? "Helvetica" : fontFamily, (mask & 64) != 0 ? false : bold, (mask & 128) != 0 ? false : italic, 0);
    }
}
