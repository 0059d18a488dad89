/*
 * Immutable value that pairs a piece of text with the four edges of a box: left, top, right and
 * bottom. equals, hashCode and toString each use all five fields, so two words are equal only when
 * both the text and every edge match.
 */
package app.document3;

import app.ripple.StringUtils;
import text.StringConcat;

public final class OcrTextWord {
    public final int bottom;
    public final int left;
    public final int right;
    public final String text;
    public final int top;

    /**
     * Parameters come in left, top, right, bottom, text order, while equals and toString put the
     * text first.
     */
    public OcrTextWord(int left, int top, int right, int bottom, String text) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrTextWord)) {
            return false;
        }
        OcrTextWord other = (OcrTextWord) obj;
        return ae.l_2.c(this.text, other.text) && this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Starts from the text's hash, folds in left, top and right with factor 31, and adds
        // bottom's hash last.
        return Integer.hashCode(this.bottom) + StringUtils.mixInt(this.right, StringUtils.mixInt(this.top, StringUtils.mixInt(this.left, this.text.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OcrTextWord(text=");
        builder.append(this.text);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return StringConcat.appendAndClose(builder, this.bottom, ")");
    }
}
