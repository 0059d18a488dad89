/*
 * Holds the width, height and format string of an image as a value, with equals, hashCode and
 * toString over all three fields.
 */
package app.document3;

import app.ripple.StringUtils;
import app.opener.StringHelper;

public final class HdrImageInfo {
    public final int width;
    public final int height;
    public final String format;

    /**
     * Parameters arrive as width, format, height, unlike the field order, so the second argument
     * is the format and the third is the height.
     */
    public HdrImageInfo(int width, String format, int height) {
        ae.l_2.g(format, "format");
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HdrImageInfo)) {
            return false;
        }
        HdrImageInfo other = (HdrImageInfo) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!ae.l_2.c(format, other.format)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from width times 31, folds in height, then adds the format's hash.
        int result = Integer.hashCode(width) * 31;
        int withHeight = StringUtils.hashWithInt(this.height, result, 31);
        return format.hashCode() + withHeight;
    }

    @Override
    public final String toString() {
        return StringUtils.finish3(
                StringHelper.startWithIntPair(width, height, "HdrImageInfo(width=", ", height=", ", format="),
                format, ")");
    }
}
