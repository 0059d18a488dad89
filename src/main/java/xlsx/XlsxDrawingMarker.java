/*
 * Value pair counting charts and images for a drawing, with a check for whether either is present.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;

public final class XlsxDrawingMarker {
    public final int chartCount;
    public final int imageCount;

    public XlsxDrawingMarker(int chartCount2, int imageCount2) {
        this.chartCount = chartCount2;
        this.imageCount = imageCount2;
    }

    public final boolean hasContent() {
        // True if either count is positive; when both counts are zero or negative the result is
        // false.
        if (this.chartCount > 0 || this.imageCount > 0) {
            return true;
        }
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XlsxDrawingMarker)) {
            return false;
        }
        XlsxDrawingMarker xlsxDrawingMarker = (XlsxDrawingMarker) other;
        if (this.chartCount != xlsxDrawingMarker.chartCount) {
            return false;
        }
        if (this.imageCount != xlsxDrawingMarker.imageCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives 31 * chartCount + imageCount, since Integer.hashCode returns the value itself; 2
        // charts and 3 images hash to 65.
        return Integer.hashCode(this.imageCount) + (Integer.hashCode(this.chartCount) * 31);
    }

    public String toString() {
        return HashUtil.format(this.chartCount, this.imageCount, "XlsxDrawingMarker(chartCount=", ", imageCount=", ")");
    }
}
