/*
 * Immutable value holding an index together with a width and a height in points; it is compared,
 * hashed and printed on all three.
 */
package docx;

import app.layout.LayoutMath;
import strings.Strings;

public final class Picture {
    public final int index;
    public final double widthPt;
    public final double heightPt;

    /**
     * The arguments come as width, height and then index, unlike the field order.
     */
    public Picture(double widthPt, double heightPt, int index) {
        this.index = index;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Picture)) {
            return false;
        }
        Picture that = (Picture) obj;
        if (this.index != that.index) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which stays
        // consistent with the Double.hashCode used in hashCode.
        if (Double.compare(this.widthPt, that.widthPt) != 0) {
            return false;
        }
        if (Double.compare(this.heightPt, that.heightPt) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Double.hashCode(this.heightPt) + LayoutMath.mixDouble(this.widthPt, Integer.hashCode(this.index) * 31, 31);
    }

    /**
     * heightPt is printed last through Strings.finishDouble, with ")" passed as the closing text.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Picture(index=");
        builder.append(this.index);
        builder.append(", widthPt=");
        builder.append(this.widthPt);
        return Strings.finishDouble(builder, ", heightPt=", this.heightPt, ")");
    }
}
