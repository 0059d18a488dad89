/*
 * Immutable value holder describing one paragraph to measure: its text, its font size and line
 * height in pixels, the width to wrap to and an optional font family. TextHeightMeasurer reads all
 * five fields, and equality and hashing cover them all, so identical requests compare equal.
 */
package app.dralevio;

import app.ripple.StringUtils;

import app.util.Intrinsics;

import hashing.HashMix;

/**
 * Input for wrapped text height, already scaled to pixels.
 */
public final class ParagraphMeasureRequest {
    public final String text;
    public final float fontSizePx;
    public final float lineHeightPx;
    public final int contentWidthPx;
    /**
     * May be null; the measurer passes it to the font lookup as is and uses sans-serif when that
     * lookup returns null.
     */
    public final String fontFamily;

    public ParagraphMeasureRequest(String text, float fontSizePx, float lineHeightPx,
                                   int contentWidthPx, String fontFamily) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.fontSizePx = fontSizePx;
        this.lineHeightPx = lineHeightPx;
        this.contentWidthPx = contentWidthPx;
        this.fontFamily = fontFamily;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphMeasureRequest)) return false;
        ParagraphMeasureRequest that = (ParagraphMeasureRequest) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, so a request with a NaN
        // size still matches itself.
        if (Float.compare(this.fontSizePx, that.fontSizePx) != 0) return false;
        if (Float.compare(this.lineHeightPx, that.lineHeightPx) != 0) return false;
        if (this.contentWidthPx != that.contentWidthPx) return false;
        if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        result = StringUtils.hashInt(
                this.contentWidthPx,
                HashMix.hashFloat(this.lineHeightPx, HashMix.hashFloat(this.fontSizePx, result, 31), 31),
                31);
        String str = this.fontFamily;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text form starts with DocxParagraphMeasureRequest, not the class name, so log
        // searches must use that prefix.
        StringBuilder sb = new StringBuilder("DocxParagraphMeasureRequest(text=");
        sb.append(this.text);
        sb.append(", fontSizePx=");
        sb.append(this.fontSizePx);
        sb.append(", lineHeightPx=");
        sb.append(this.lineHeightPx);
        sb.append(", contentWidthPx=");
        sb.append(this.contentWidthPx);
        sb.append(", fontFamily=");
        return StringUtils.appendAndBuild(sb, this.fontFamily, ")");
    }
}
