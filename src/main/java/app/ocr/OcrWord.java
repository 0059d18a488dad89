/*
 * Immutable value pairing a text string with four integers named left, top, right and bottom. Its
 * equals, hashCode and toString each cover all five fields, so two words with the same text and
 * coordinates behave as the same key in maps and sets.
 */
package app.ocr;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class OcrWord {
    public final String text;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The four coordinates come first and the text last, which is not the order the fields are
     * declared in.
     */
    public OcrWord(int left, int top, int right, int bottom, String text) {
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
        } else if (!(obj instanceof OcrWord)) {
            return false;
        } else {
            OcrWord ocrWord = (OcrWord) obj;
            if (!ae.l_2.c(text, ocrWord.text)) {
                return false;
            } else if (left != ocrWord.left) {
                return false;
            } else if (top != ocrWord.top) {
                return false;
            } else if (right != ocrWord.right) {
                return false;
            } else {
                return bottom == ocrWord.bottom;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds in text, left, top, right and bottom in that order with multiplier 31, so a field
        // added to equals must be added here too, or equal words could hash differently.
        return Integer.hashCode(bottom) + StringUtils.combineHash(right, StringUtils.combineHash(top, StringUtils.combineHash(left, text.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutMath.buildStringBuilder(
                this.left, "OcrWord(text=", this.text, ", left=", ", top="
        );
        StringHelper.appendIntStringIntVoid(builder, this.top, ", right=", this.right, ", bottom=");
        // All three helper calls append to the same builder, so they must stay in this sequence.
        return StringConcat.appendAndBuild(builder, this.bottom, ")");
    }
}
