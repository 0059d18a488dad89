/*
 * Image resolution with two orientation flags, yPositive and xPositive. Values are stored as given
 * and compared field by field.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import hashing.HashMix;

public final class HdrResolution {
    public final int width;
    public final int height;
    public final boolean yPositive;
    public final boolean xPositive;

    public HdrResolution(int width, int height, boolean yPositive, boolean xPositive) {
        this.width = width;
        this.height = height;
        this.yPositive = yPositive;
        this.xPositive = xPositive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HdrResolution)) return false;
        HdrResolution hdrResolution = (HdrResolution) other;
        if (this.width != hdrResolution.width) return false;
        if (this.height != hdrResolution.height) return false;
        if (this.yPositive != hdrResolution.yPositive) return false;
        if (this.xPositive != hdrResolution.xPositive) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds width, height and yPositive through the hashing helpers with multiplier 31, then
        // adds xPositive's hash last without a further multiply.
        return Boolean.hashCode(this.xPositive) + HashMix.hashBoolean(StringUtils.hashInt(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.yPositive);
    }

    @Override
    public final String toString() {
        // The helper starts the builder with both dimensions and the yPositive label, so only the
        // flag values and closing text remain to append.
        StringBuilder builder = StringHelper.startWithTwoInts(this.width, this.height, "HdrResolution(width=", ", height=", ", yPositive=");
        builder.append(this.yPositive);
        builder.append(", xPositive=");
        builder.append(this.xPositive);
        builder.append(")");
        return builder.toString();
    }
}
