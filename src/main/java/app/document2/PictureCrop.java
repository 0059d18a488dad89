/*
 * Immutable crop description for one picture: its index and page, a crop rectangle given as left,
 * top, width and height fractions, and a size in points. Value equality compares all eight fields,
 * the doubles through Double.compare, so NaN matches NaN and 0.0 does not match -0.0. hashCode and
 * toString walk the fields in the same declaration order.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

public final class PictureCrop {
    public final int index;
    public final int pageIndex;
    public final double leftFraction;
    public final double topFraction;
    public final double widthFraction;
    public final double heightFraction;
    public final double widthPt;
    public final double heightPt;

    /**
     * Parameters arrive in field order and are stored unchecked, so fractions outside 0 to 1 or
     * negative point sizes are kept as given.
     */
    public PictureCrop(int index, int pageIndex, double leftFraction, double topFraction,
            double widthFraction, double heightFraction, double widthPt, double heightPt) {
        this.index = index;
        this.pageIndex = pageIndex;
        this.leftFraction = leftFraction;
        this.topFraction = topFraction;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PictureCrop)) return false;
        PictureCrop crop = (PictureCrop) o;
        if (index != crop.index) return false;
        if (pageIndex != crop.pageIndex) return false;
        // Double.compare is used instead of == so equality agrees with the double hashing in
        // hashCode.
        if (Double.compare(leftFraction, crop.leftFraction) != 0) return false;
        if (Double.compare(topFraction, crop.topFraction) != 0) return false;
        if (Double.compare(widthFraction, crop.widthFraction) != 0) return false;
        if (Double.compare(heightFraction, crop.heightFraction) != 0) return false;
        if (Double.compare(widthPt, crop.widthPt) != 0) return false;
        return Double.compare(heightPt, crop.heightPt) == 0;
    }

    @Override public int hashCode() {
        // Index times 31 seeds the chain, pageIndex goes through hashCombine, the next five
        // doubles go through hashDoubleMix with factor 31 in declaration order, and heightPt's
        // hash is added unmultiplied; reordering these steps changes every hash value.
        int result = Integer.hashCode(index) * 31;
        result = HashUtil.hashCombine(pageIndex, result, 31);
        result = Helpers.hashDoubleMix(leftFraction, result, 31);
        result = Helpers.hashDoubleMix(topFraction, result, 31);
        result = Helpers.hashDoubleMix(widthFraction, result, 31);
        result = Helpers.hashDoubleMix(heightFraction, result, 31);
        result = Helpers.hashDoubleMix(widthPt, result, 31);
        return Double.hashCode(heightPt) + result;
    }

    @Override public String toString() {
        // Each helper call appends a label, a value and the following label, so the plain appends
        // in between must keep this exact sequence for the output to read correctly.
        StringBuilder sb = HashCombiner.startRecord(index, pageIndex, "PictureCrop(index=", ", pageIndex=", ", leftFraction=");
        sb.append(leftFraction);
        ConcurrentHelpers.appendDouble(sb, ", topFraction=", topFraction, ", widthFraction=");
        sb.append(widthFraction);
        ConcurrentHelpers.appendDouble(sb, ", heightFraction=", heightFraction, ", widthPt=");
        return DocxXmlUtils.appendDouble2(sb.append(widthPt), ", heightPt=", heightPt, ")");
    }
}
