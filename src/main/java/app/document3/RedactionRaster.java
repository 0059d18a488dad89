/*
 * Rendered JPEG of a redacted area with its pixel size and its size in points. It is compared and
 * hashed by content, including every JPEG byte.
 */
package app.document3;

import java.util.Arrays;

public final class RedactionRaster {
    public final byte[] jpeg;
    public final int pixelWidth;
    public final int pixelHeight;
    public final double widthPt;
    public final double heightPt;

    public RedactionRaster(byte[] jpeg, int pixelWidth, int pixelHeight, double widthPt, double heightPt) {
        ae.l_2.g(jpeg, "jpeg");
        // The byte array is kept without copying, so altering it afterwards changes both equality
        // and the hash.
        this.jpeg = jpeg;
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RedactionRaster)) {
            return false;
        } else if (!ae.l_2.c(this.jpeg, ((RedactionRaster) other).jpeg)) {
            return false;
        } else if (this.pixelWidth != ((RedactionRaster) other).pixelWidth) {
            return false;
        } else if (this.pixelHeight != ((RedactionRaster) other).pixelHeight) {
            return false;
        } else if (Double.compare(this.widthPt, ((RedactionRaster) other).widthPt) != 0) {
            return false;
        } else {
            return Double.compare(this.heightPt, ((RedactionRaster) other).heightPt) == 0;
        }
    }

    public int hashCode() {
        // Arrays.hashCode walks the whole JPEG, so hashing cost grows with image size.
        int result = Arrays.hashCode(this.jpeg);
        result = (result * 31 + this.pixelWidth) * 31 + this.pixelHeight;
        result = result * 31 + Double.hashCode(this.widthPt);
        return result * 31 + Double.hashCode(this.heightPt);
    }

    public String toString() {
        // Arrays.toString lists every byte, e.g. three bytes 1, 2, 3 print as [1, 2, 3], so large
        // images give very long strings.
        StringBuilder builder = (new StringBuilder()).append("RedactionRaster(jpeg=").append(Arrays.toString(this.jpeg)).append(", pxW=").append(this.pixelWidth).append(", pxH=").append(this.pixelHeight).append(", widthPt=").append(this.widthPt);
        return builder.append(", heightPt=").append(this.heightPt).append(")").toString();
    }
}
