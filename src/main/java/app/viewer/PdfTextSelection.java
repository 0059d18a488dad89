/*
 * A value object for a text selection on one page: page index, page size, selected text and a list
 * of rectangles. Equality and hashing cover all five fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.viewer.geom.Intrinsics;
import app.viewer.text2.HashUtils;
import billing2.Helpers;
import java.util.ArrayList;
import shared.reader.HashCombiner;

public final class PdfTextSelection {
    public final int pageHeight;
    public final int pageIndex;
    public final ArrayList rects;
    public final int pageWidth;
    public final String text;

    /**
     * Only text is null-checked. rects keeps the caller's list reference, so later changes to that
     * list show up in equals, hashCode and toString.
     */
    public PdfTextSelection(int pageIndex, int pageWidth, int pageHeight, String text, ArrayList rects) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.text = text;
        this.rects = rects;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfTextSelection)) {
            return false;
        }
        PdfTextSelection pdfTextSelection = (PdfTextSelection) other;
        // The three ints are compared first, then text, then rects by element-wise list equality.
        return this.pageIndex == pdfTextSelection.pageIndex && this.pageWidth == pdfTextSelection.pageWidth && this.pageHeight == pdfTextSelection.pageHeight && Intrinsics.areEqual(this.text, pdfTextSelection.text) && this.rects.equals(pdfTextSelection.rects);
    }

    public final int hashCode() {
        // Folds pageIndex, pageWidth, pageHeight and text together through helper calls with
        // factor 31, then adds the rects hash. Selections that are equal under equals therefore
        // hash equally.
        return this.rects.hashCode() + HashUtils.hashWithString(HashUtil.combine(this.pageHeight, HashUtil.combine(this.pageWidth, Integer.hashCode(this.pageIndex) * 31, 31), 31), 31, this.text);
    }

    public final String toString() {
        // Builds the text through helper calls, appending rects and the closing parenthesis last.
        StringBuilder builder = HashCombiner.startBuilder(this.pageIndex, this.pageWidth, "PdfTextSelection(pageIndex=", ", pageWidth=", ", pageHeight=");
        Helpers.appendFour(this.pageHeight, ", text=", this.text, ", rects=", builder);
        builder.append(this.rects);
        builder.append(")");
        return builder.toString();
    }
}
