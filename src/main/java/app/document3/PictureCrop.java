/*
 * Immutable description of a picture crop, identified by index and page index. It holds the crop's
 * left, top, width and height as fractions and its size in points. Equality covers all eight
 * fields, with the six doubles compared through Double.compare. hashCode and toString visit the
 * fields in declaration order.
 */
package app.document3;

import appenders.DoubleAppender;
import builders.StringBuilders;
import hashing.DoubleHashing;
import support.Helpers;
import text.Strings;

public final class PictureCrop {
    public final int index;
    public final int pageIndex;
    /**
     * Stored exactly as given. Nothing here checks that the fractions lie between 0 and 1.
     */
    public final double leftFraction;
    public final double topFraction;
    public final double widthFraction;
    public final double heightFraction;
    public final double widthPt;
    public final double heightPt;

    public PictureCrop(int index, int pageIndex, double leftFraction, double topFraction, double widthFraction, double heightFraction, double widthPt, double heightPt) {
        this.index = index;
        this.pageIndex = pageIndex;
        this.leftFraction = leftFraction;
        this.topFraction = topFraction;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureCrop)) {
            return false;
        }
        PictureCrop pictureCrop = (PictureCrop) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. So two
        // crops differing only by a -0.0 versus 0.0 left edge are unequal, while two with NaN
        // there are equal.
        if (this.index != pictureCrop.index || this.pageIndex != pictureCrop.pageIndex || Double.compare(this.leftFraction, pictureCrop.leftFraction) != 0) {
            return false;
        }
        if (Double.compare(this.topFraction, pictureCrop.topFraction) != 0) {
            return false;
        }
        return Double.compare(this.widthFraction, pictureCrop.widthFraction) == 0 && Double.compare(this.heightFraction, pictureCrop.heightFraction) == 0 && Double.compare(this.widthPt, pictureCrop.widthPt) == 0 && Double.compare(this.heightPt, pictureCrop.heightPt) == 0;
    }

    public final int hashCode() {
        // Seeds with 31 times the index's hash, then feeds pageIndex and each double in
        // declaration order through the mix helpers with factor 31. heightPt's hash is added last.
        return Double.hashCode(this.heightPt) + DoubleHashing.mixDouble(this.widthPt, DoubleHashing.mixDouble(this.heightFraction, DoubleHashing.mixDouble(this.widthFraction, DoubleHashing.mixDouble(this.topFraction, DoubleHashing.mixDouble(this.leftFraction, Helpers.mixInt(this.pageIndex, Integer.hashCode(this.index) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWithTwoInts(this.index, this.pageIndex, "PictureCrop(index=", ", pageIndex=", ", leftFraction=");
        builder.append(this.leftFraction);
        DoubleAppender.append(builder, ", topFraction=", this.topFraction, ", widthFraction=");
        builder.append(this.widthFraction);
        DoubleAppender.append(builder, ", heightFraction=", this.heightFraction, ", widthPt=");
        return Strings.finishWithDouble(builder.append(this.widthPt), ", heightPt=", this.heightPt, ")");
    }
}
