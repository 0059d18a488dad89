/*
 * Value object for JPEG bytes plus their pixel size and their size in points; equals, hashCode and
 * toString each cover all five fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import java.util.Arrays;
import le.k_2;

/**
 * A JPEG raster with its pixel size and its size in points.
 */
public final class RedactionRaster {
    public final byte[] jpeg;
    public final int pixelWidth;
    public final int pixelHeight;
    public final double widthPt;
    public final double heightPt;

    public RedactionRaster(byte[] jpeg, int pixelWidth, int pixelHeight, double widthPt, double heightPt) {
        // Only jpeg passes through k_2.g; the sizes are stored unchecked, so zero or negative
        // values are accepted.
        k_2.g(jpeg, "jpeg");
        // Kept by reference, so later changes to the array by the caller alter this raster and its
        // hash.
        this.jpeg = jpeg;
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RedactionRaster)) {
            return false;
        }
        RedactionRaster redactionRaster = (RedactionRaster) object;
        if (!k_2.c(this.jpeg, redactionRaster.jpeg)) {
            return false;
        }
        if (this.pixelWidth != redactionRaster.pixelWidth) {
            return false;
        }
        if (this.pixelHeight != redactionRaster.pixelHeight) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.widthPt, redactionRaster.widthPt) != 0) {
            return false;
        }
        return Double.compare(this.heightPt, redactionRaster.heightPt) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the array content hash times 31, folds in both pixel sizes and widthPt, then
        // adds heightPt's hash unmultiplied.
        int hash = Arrays.hashCode(this.jpeg) * 31;
        int withWidth = HashUtil.addIntHash(this.pixelWidth, hash, 31);
        int withHeight = HashUtil.addIntHash(this.pixelHeight, withWidth, 31);
        int withWidthPt = Helpers.hashDoubleMix(this.widthPt, withHeight, 31);
        return Double.hashCode(this.heightPt) + withWidthPt;
    }

    @Override
    public final String toString() {
        // Lists every byte, so a large image yields very long text.
        String jpegText = Arrays.toString(this.jpeg);
        StringBuilder sb   = ConcurrentHelpers.buildString(this.pixelWidth, "RedactionRaster(jpeg=", jpegText, ", pxW=", ", pxH=");
        sb.append(this.pixelHeight);
        sb.append(", widthPt=");
        sb.append(this.widthPt);
        return DocxXmlUtils.appendDouble(sb, ", heightPt=", this.heightPt, ")");
    }
}
