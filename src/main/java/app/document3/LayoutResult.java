/*
 * Immutable page result holding a page index, image width and height, and a list of words,
 * compared by value. Its text form is labelled OcrTextPage.
 */
package app.document3;

import java.util.ArrayList;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.opener.StringHelper;

public final class LayoutResult {
    public final int imageHeight;
    public final int imageWidth;
    public final int pageIndex;
    public final ArrayList words;

    public LayoutResult(int pageIndex, int imageWidth, int imageHeight, ArrayList words) {
        this.pageIndex = pageIndex;
        this.words = words;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /**
     * Equal only to another LayoutResult with the same page index, word list and image size; the
     * int comparison runs before the list comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LayoutResult) {
                LayoutResult layoutResult = (LayoutResult) obj;
                if (this.pageIndex != layoutResult.pageIndex || !this.words.equals(layoutResult.words) || this.imageWidth != layoutResult.imageWidth || this.imageHeight != layoutResult.imageHeight) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds pageIndex, words and imageWidth with factor 31 through helpers, then adds
     * imageHeight's hash; words must be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = StringUtils.hashIntScaled(this.imageWidth, LayoutMath.hashListScaled(this.words, Integer.hashCode(this.pageIndex) * 31, 31), 31);
        return Integer.hashCode(this.imageHeight) + hash;
    }

    /**
     * Produces OcrTextPage(pageIndex=..., words=..., imageWidth=..., imageHeight=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OcrTextPage(pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", words=");
        sb.append(this.words);
        sb.append(", imageWidth=");
        return StringHelper.appendIntStringInt(sb, this.imageWidth, ", imageHeight=", this.imageHeight, ")");
    }
}
