/*
 * Holds one animation frame as an int pixel array plus its display delay in milliseconds, with
 * equality, hashing and text form over those two fields.
 */
package app.document2;

import billing2.Helpers;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationFrame {
    public final int[] pixels;
    public final int delayMs;

    public AnimationFrame(int delayMs, int[] pixels) {
        this.pixels = pixels;
        this.delayMs = delayMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationFrame)) {
            return false;
        }
        AnimationFrame animationFrame = (AnimationFrame) other;
        // Intrinsics.areEqual falls back to Object.equals, which for arrays is reference identity,
        // so two frames holding separate arrays with identical pixels are unequal.
        if (!Intrinsics.areEqual(this.pixels, animationFrame.pixels)) {
            return false;
        }
        if (this.delayMs != animationFrame.delayMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.delayMs) +
                (Arrays.hashCode(this.pixels) * 31);
    }

    public final String toString() {
        return Helpers.buildString5(this.delayMs,
                "AnimationFrame(pixels=", Arrays.toString(this.pixels),
                ", delayMs=", ")");
    }
}
