/*
 * Holds a width, a height and a pixel array as a value object with equals, hashCode and toString.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import java.util.Arrays;

public final class Frame {
    public final int width;
    public final int height;
    public final int[] pixels;

    public Frame(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Frame) {
            Frame frame = (Frame) obj;
            if (this.width == frame.width && this.height == frame.height && ae.l_2.c(this.pixels, frame.pixels)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from width times 31, mixes in height, then adds Arrays.hashCode(pixels).
        // That last term depends on the pixel contents, not on the identity of the array.
        return Arrays.hashCode(this.pixels) + StringUtils.mixInt(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        String pixelText = Arrays.toString(this.pixels);
        // Arrays.toString prints every pixel, so large frames produce very long strings.
        return StringUtils.appendAndBuild2(StringHelper.newBuilderWithTwoInts(this.width, this.height, "Frame(width=", ", height=", ", pixels="), pixelText, ")");
    }
}
