/*
 * Describes a text selection on one PDF page: the page index and size, the selected text and a
 * list of rectangles. Equality and hashing cover all five fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.scroll.StringConcat;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.ArrayList;

public final class PdfTextSelection {
    public final int pageIndex;
    public final int pageWidth;
    public final int pageHeight;
    public final String text;
    /**
     * Compared with ArrayList.equals, so two selections match only when their rectangles are equal
     * and in the same order.
     */
    public final ArrayList rects;

    /**
     * rects must be non-null. Only text is checked here, yet equals and hashCode both call methods
     * on rects.
     */
    public PdfTextSelection(int i, int i2, int i3, String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.pageIndex = i;
        this.pageWidth = i2;
        this.pageHeight = i3;
        this.text = str;
        this.rects = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PdfTextSelection) {
            PdfTextSelection pdfTextSelection = (PdfTextSelection) obj;
            if (this.pageIndex == pdfTextSelection.pageIndex && this.pageWidth == pdfTextSelection.pageWidth && this.pageHeight == pdfTextSelection.pageHeight && Intrinsics.areEqual(this.text, pdfTextSelection.text) && this.rects.equals(pdfTextSelection.rects)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds in pageIndex, pageWidth and pageHeight in that order, then the text, and adds the
        // rects hash last.
        int iCombine = StringUtils.combine(this.pageHeight, StringUtils.combine(this.pageWidth, Integer.hashCode(this.pageIndex) * 31, 31), 31);
        String str = this.text;
        return this.rects.hashCode() + StringConcat.combine(iCombine, str, 31);
    }

    public final String toString() {
        // Builds the text in field order, with rects appended through its own toString.
        StringBuilder sbBuildIntPair = StringHelper.buildIntPair(this.pageIndex, this.pageWidth, "PdfTextSelection(pageIndex=", ", pageWidth=", ", pageHeight=");
        ValueHelpers.appendIntAndText(this.pageHeight, ", text=", this.text, ", rects=", sbBuildIntPair);
        sbBuildIntPair.append(this.rects);
        sbBuildIntPair.append(")");
        return sbBuildIntPair.toString();
    }
}
