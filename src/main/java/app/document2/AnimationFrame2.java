/*
 * Holds one frame of an animation: its size, its pixels as ints, how long it shows in milliseconds
 * and its disposal method. Two frames are equal when all five values match. The hash folds the
 * fields together in constructor order.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Checks;
import java.util.Arrays;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class AnimationFrame2 {
    public final int delayMs;
    public final int disposalMethod;
    public final int height;
    /**
     * The constructor stores the caller's array without copying it, so any later writes to that
     * array show through in this frame, its hash and its text.
     */
    public final int[] pixels;
    public final int width;

    public AnimationFrame2(int width, int height, int delayMs, int disposalMethod, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.delayMs = delayMs;
        this.disposalMethod = disposalMethod;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationFrame2)) {
            return false;
        }
        AnimationFrame2 animationFrame2 = (AnimationFrame2) other;
        return this.width == animationFrame2.width && this.height == animationFrame2.height && Checks.areEqual(this.pixels, animationFrame2.pixels) && this.delayMs == animationFrame2.delayMs && this.disposalMethod == animationFrame2.disposalMethod;
    }

    @Override
    public int hashCode() {
        // The hash starts from width times 31 and then folds in height, pixels, delayMs and
        // disposalMethod. A null pixel array adds 0 in place of Arrays.hashCode.
        int hashCode = Integer.hashCode(this.width) * 31;
        int[] pixelValues = this.pixels;
        return Integer.hashCode(this.disposalMethod) + HashUtil.combine(this.delayMs, ((pixelValues == null ? 0 : Arrays.hashCode(pixelValues)) + HashUtil.combine(this.height, hashCode, 31)) * 31, 31);
    }

    @Override
    public String toString() {
        // The full pixel array goes into the string, so the text grows with width times height.
        String pixelText = Arrays.toString(this.pixels);
        StringBuilder sb = HashCombiner.openBuilder(this.width, this.height, "AnimationFrame(width=", ", height=", ", pixels=");
        ConcurrentHelpers.appendTextAndInt(this.delayMs, pixelText, ", delayMs=", ", disposalMethod=", sb);
        return HashUtils.appendIntAndBuild(this.disposalMethod, ")", sb);
    }
}
