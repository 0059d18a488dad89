/*
 * Holds one animation frame: a pixel array and how long it stays on screen, in milliseconds. The
 * array reference is stored as given, so later writes to that array change this frame's equals and
 * hashCode results.
 */
package app.document3;

import app.layout.LayoutMath;

import java.util.Arrays;

public final class AnimationFrame {
    public final int[] pixels;
    public final int delayMs;

    public AnimationFrame(int delayMs, int[] pixels) {
        this.pixels = pixels;
        this.delayMs = delayMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationFrame)) {
            return false;
        }
        AnimationFrame other = (AnimationFrame) obj;
        if (!ae.l_2.c(this.pixels, other.pixels)) {
            return false;
        }
        return this.delayMs == other.delayMs;
    }

    @Override
    public final int hashCode() {
        // Combines the array's content hash with the delay using a multiplier of 31. For example,
        // pixels {1} give an Arrays.hashCode of 32; times 31 that is 992, and adding a delay of
        // 100 gives 1092.
        int result = Arrays.hashCode(this.pixels) * 31;
        return Integer.hashCode(this.delayMs) + result;
    }

    @Override
    public final String toString() {
        String pixelsText = Arrays.toString(this.pixels);
        return LayoutMath.concatWithInt(this.delayMs, "AnimationFrame(pixels=", pixelsText, ", delayMs=", ")");
    }
}
