/*
 * Value describing output video width, height and frame rate. The audio channel count is fixed at
 * two and appears only in hashCode and toString, not as a field.
 */
package app.document3;

import app.ripple.StringUtils;

public final class OutputSpec {
    public final int width;
    public final int height;
    public final Rate frameRate;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Equal when width, height and frameRate all match; channels need no comparison because
        // every instance has two.
        if (other instanceof OutputSpec) {
            OutputSpec spec = (OutputSpec) other;
            if (this.width == spec.width && this.height == spec.height) {
                if (this.frameRate.equals(spec.frameRate)) {
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    // Audio is always two channels
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        result = StringUtils.hashInt(this.height,
                result * 31, 31);
        result = (result + this.frameRate.hashCode()) * 31;
        // The constant channel term adds the same amount to every hash, so equal specs still hash
        // alike.
        return Integer.hashCode(2) + result;
    }

    @Override
    public final String toString() {
        return "OutputSpec(width=" + this.width + ", height=" + this.height + ", " +
                "frameRate=" + this.frameRate + ", audioChannels=2)";
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public OutputSpec(int width, int height, Rate frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

}
