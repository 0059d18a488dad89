/*
 * Value type pairing a width and height with an rgb byte array, compared and hashed on all three
 * fields.
 */
package djvu;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import java.util.Arrays;

public final class DjvuRaster {
    public final int width;
    public final int height;
    public final byte[] rgb;

    /**
     * Arguments come in the order rgb, width, height, and nothing checks that the array length
     * matches the dimensions.
     */
    public DjvuRaster(byte[] rgb, int width, int height) {
        this.width = width;
        this.height = height;
        this.rgb = rgb;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.rgb);
        StringBuilder builder = StringHelper.buildIntPair(this.width, this.height, "DjvuRaster(width=", ", height=", ", rgb=");
        return StringUtils.o(builder, arrays, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DjvuRaster)) {
            return false;
        }
        DjvuRaster djvuRaster = (DjvuRaster) obj;
        return this.width == djvuRaster.width && this.height == djvuRaster.height && ae.l_2.c(this.rgb, djvuRaster.rgb);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the array contents, so rasters with the same pixels and
        // dimensions hash alike even when they use separate arrays.
        return Arrays.hashCode(this.rgb) + StringUtils.b(this.height, Integer.hashCode(this.width) * 31, 31);
    }
}
