/*
 * Immutable record of an image's width, height, channel count and precision, with equality over
 * all four ints and a hash and text form built over them in the same order.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class JpegLsInfo {
    public final int width;
    public final int height;
    public final int channels;
    public final int precision;

    public JpegLsInfo(int width, int height, int channels, int precision) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.precision = precision;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JpegLsInfo)) return false;
        JpegLsInfo other = (JpegLsInfo)o;
        return this.width == other.width &&
               this.height == other.height &&
               this.channels == other.channels &&
               this.precision == other.precision;
    }

    public final int hashCode() {
        // Width's hash is multiplied by 31 before height goes into StringUtils.mixInt, and
        // channels is mixed the same way. Precision's hash is added last without a further
        // multiply.
        int result = Integer.hashCode(this.width);
        result = StringUtils.mixInt(this.height, result * 31, 31);
        result = StringUtils.mixInt(this.channels, result, 31);
        return result + Integer.hashCode(this.precision);
    }

    public final String toString() {
        // The builder starts with the width and height text and ends on the channels label, so
        // only the channel value and precision remain to append.
        StringBuilder sb = StringHelper.buildIntPair(this.width, this.height, "JpegLsInfo(width=", ", height=", ", channels=");
        sb.append(this.channels);
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(")");
        return sb.toString();
    }
}
