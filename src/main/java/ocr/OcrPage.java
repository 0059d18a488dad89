/*
 * Immutable value holding one page's recognized text, its word list and the pixel size of the
 * source image, with equality, hashing and a readable string form built from all four fields.
 */
package ocr;

import java.util.List;

import app.coroutine.jobs.HashUtil;

import geom.Intrinsics;

import strings.BuilderAppender;

public final class OcrPage {
    public final String text;
    public final List words;
    public final int imageWidth;
    public final int imageHeight;

    /**
     * Argument order (width, height, text, words) differs from field order; null text or words are
     * rejected, and the list is stored as given rather than copied, so later changes to it show
     * through this page.
     */
    public OcrPage(int imageWidth, int imageHeight, String text, List words) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(words, "words");
        this.text = text;
        this.words = words;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OcrPage)) {
            return false;
        }
        OcrPage ocrPage = (OcrPage) other;
        // Text and words are compared by value through areEqual, while the two dimensions are
        // compared as plain ints.
        if (!Intrinsics.areEqual(this.text, ocrPage.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, ocrPage.words)) {
            return false;
        }
        if (this.imageWidth != ocrPage.imageWidth) {
            return false;
        }
        return this.imageHeight == ocrPage.imageHeight;
    }

    @Override
    public final int hashCode() {
        // Folds text, words, width and height in turn, the same four fields equals compares, so
        // equal pages always produce equal hashes.
        int hash = BuilderAppender.hashList(this.text.hashCode() * 31, 31, this.words);
        int combined = HashUtil.combineHash(this.imageWidth, hash, 31);
        return Integer.hashCode(this.imageHeight) + combined;
    }

    @Override
    public final String toString() {
        return BuilderAppender.finishAppend(BuilderAppender.startAppend("OcrPage(text=", this.text, ", words=", this.words, ", imageWidth="), this.imageWidth, ", imageHeight=", this.imageHeight, ")");
    }
}
