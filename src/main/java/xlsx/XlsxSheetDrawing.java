/*
 * Stores one drawing placed between two anchor points, with its offsets, sizes, slide content,
 * extents and a font-size limit, all fixed at construction. equals, hashCode and toString each go
 * through all ten fields in declaration order. A new field must be added to all three so that
 * equal objects still hash alike and print in full.
 */
package xlsx;

import hashing.HashCodes;
import pptx.PptxSlideContent;
import text.StringBuilders;

public final class XlsxSheetDrawing {
    public final DrawingPoint from;
    public final DrawingPoint to;
    public final long x;
    public final long y;
    public final long width;
    public final long height;
    public final PptxSlideContent content;
    public final long extentWidth;
    public final long extentHeight;
    public final double maximumFontSizeEmu;

    public XlsxSheetDrawing(DrawingPoint xlsxDrawingPoint, DrawingPoint xlsxDrawingPoint2, long j, long j2, long j3, long j4, PptxSlideContent pptxSlideContent, long j5, long j6, double d) {
        this.from = xlsxDrawingPoint;
        this.to = xlsxDrawingPoint2;
        this.x = j;
        this.y = j2;
        this.width = j3;
        this.height = j4;
        this.content = pptxSlideContent;
        this.extentWidth = j5;
        this.extentHeight = j6;
        this.maximumFontSizeEmu = d;
    }

    /**
     * The object fields from, to and content are compared through le.k_2.c, and the long fields
     * with plain inequality; the first difference found returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxSheetDrawing)) {
            return false;
        }
        XlsxSheetDrawing xlsxSheetDrawing = (XlsxSheetDrawing) obj;
        if (!le.k_2.c(this.from, xlsxSheetDrawing.from)) {
            return false;
        }
        if (!le.k_2.c(this.to, xlsxSheetDrawing.to)) {
            return false;
        }
        if (this.x != xlsxSheetDrawing.x) {
            return false;
        }
        if (this.y != xlsxSheetDrawing.y) {
            return false;
        }
        if (this.width != xlsxSheetDrawing.width) {
            return false;
        }
        if (this.height != xlsxSheetDrawing.height) {
            return false;
        }
        if (!le.k_2.c(this.content, xlsxSheetDrawing.content)) {
            return false;
        }
        if (this.extentWidth != xlsxSheetDrawing.extentWidth) {
            return false;
        }
        if (this.extentHeight != xlsxSheetDrawing.extentHeight) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // the Double.hashCode call in hashCode.
        if (Double.compare(this.maximumFontSizeEmu, xlsxSheetDrawing.maximumFontSizeEmu) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        DrawingPoint xlsxDrawingPoint = this.from;
        // A null from or to adds 0 to the hash instead of calling hashCode on it.
        int i = 0;
        int hashCode = (xlsxDrawingPoint == null ? 0 : xlsxDrawingPoint.hashCode()) * 31;
        DrawingPoint xlsxDrawingPoint2 = this.to;
        if (xlsxDrawingPoint2 != null) {
            i = xlsxDrawingPoint2.hashCode();
        }
        // content.hashCode() is called with no null check, so hashing needs a non-null content.
        // Each long goes into HashCodes.combineLong with 31 as its middle argument, and the
        // font-size hash is added last.
        return Double.hashCode(this.maximumFontSizeEmu) + HashCodes.combineLong(HashCodes.combineLong((this.content.hashCode() + HashCodes.combineLong(HashCodes.combineLong(HashCodes.combineLong(HashCodes.combineLong((hashCode + i) * 31, 31, this.x), 31, this.y), 31, this.width), 31, this.height)) * 31, 31, this.extentWidth), 31, this.extentHeight);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("XlsxSheetDrawing(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", extentWidth=");
        sb.append(this.extentWidth);
        sb.append(", extentHeight=");
        sb.append(this.extentHeight);
        sb.append(", maximumFontSizeEmu=");
        // The last value and the closing parenthesis go through StringBuilders.appendAndBuild,
        // whose result is returned as the string.
        return StringBuilders.appendAndBuild(sb, this.maximumFontSizeEmu, ")");
    }
}
