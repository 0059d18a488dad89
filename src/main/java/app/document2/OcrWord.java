/*
 * Immutable recognised word: its text plus an integer bounding box given by its left, top, right
 * and bottom edges. Equality, hashing and printing cover all five values.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class OcrWord {
    public final String text;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The constructor takes the four edges first and the text last, unlike the field order. text
     * is passed to le.k_2.g under the name "text" before it is stored.
     */
    public OcrWord(int left, int top, int right, int bottom, String text) {
        le.k_2.g(text, "text");
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrWord)) {
            return false;
        }
        OcrWord ocrTextWord = (OcrWord) obj;
        if (!le.k_2.c(this.text, ocrTextWord.text)) {
            return false;
        }
        if (this.left != ocrTextWord.left) {
            return false;
        }
        if (this.top != ocrTextWord.top) {
            return false;
        }
        if (this.right != ocrTextWord.right) {
            return false;
        }
        if (this.bottom == ocrTextWord.bottom) {
            return true;
        }
        return false;
    }

    /**
     * The hash starts from text*31 and folds in left, top and right with multiplier 31 via
     * HashUtil.combine, then adds bottom. text's hashCode is called directly, so text must be
     * non-null.
     */
    public final int hashCode() {
        return Integer.hashCode(this.bottom) + HashUtil.combine(this.right, HashUtil.combine(this.top, HashUtil.combine(this.left, this.text.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder buildString = ConcurrentHelpers.buildString(this.left, "OcrTextWord(text=", this.text, ", left=", ", top=");
        BuilderAppender.appendIntPair2(buildString, this.top, ", right=", this.right, ", bottom=");
        return HashUtils.appendAndFinish(this.bottom, ")", buildString);
    }
}
