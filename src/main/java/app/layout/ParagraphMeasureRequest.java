/*
 * Value describing one paragraph to measure: its text, font size, line height, content width and
 * optional font family. equals and hashCode cover the same five fields in the same order, so equal
 * requests hash equally.
 */
package app.layout;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;

public final class ParagraphMeasureRequest {
    public final String text;
    public final float fontSizePx;
    public final float lineHeightPx;
    public final int contentWidthPx;
    /**
     * May be null. Equality treats null as a value that matches only another null, and hashing
     * counts it as 0.
     */
    public final String fontFamily;

    public ParagraphMeasureRequest(String text, float fontSizePx, float lineHeightPx, int contentWidthPx, String str) {
        k_2.g(text, "text");
        this.text = text;
        this.fontSizePx = fontSizePx;
        this.lineHeightPx = lineHeightPx;
        this.contentWidthPx = contentWidthPx;
        this.fontFamily = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphMeasureRequest)) {
            return false;
        }
        ParagraphMeasureRequest paragraphMeasureRequest = (ParagraphMeasureRequest) obj;
        if (!k_2.c(this.text, paragraphMeasureRequest.text)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN sizes compare equal and 0.0 differs from
        // -0.0, which stays consistent with float-based hashing.
        if (Float.compare(this.fontSizePx, paragraphMeasureRequest.fontSizePx) != 0) {
            return false;
        }
        if (Float.compare(this.lineHeightPx, paragraphMeasureRequest.lineHeightPx) != 0) {
            return false;
        }
        if (this.contentWidthPx != paragraphMeasureRequest.contentWidthPx) {
            return false;
        }
        if (k_2.c(this.fontFamily, paragraphMeasureRequest.fontFamily)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds text, fontSizePx, lineHeightPx and contentWidthPx with factor 31, then adds
        // fontFamily's hash without a further multiply.
        int combineFloat = HashCombiner.combineFloat(this.fontSizePx, this.text.hashCode() * 31, 31);
        String str = this.fontFamily;
        return HashUtil.combineInt(this.contentWidthPx, HashCombiner.combineFloat(this.lineHeightPx, combineFloat, 31), 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxParagraphMeasureRequest(text=");
        sb.append(this.text);
        sb.append(", fontSizePx=");
        sb.append(this.fontSizePx);
        sb.append(", lineHeightPx=");
        sb.append(this.lineHeightPx);
        sb.append(", contentWidthPx=");
        sb.append(this.contentWidthPx);
        sb.append(", fontFamily=");
        return HashUtil.appendAndClose(sb, this.fontFamily, ")");
    }
}
