/*
 * Holds four 64-bit channel values and gives them value semantics. Two instances are equal when
 * every channel compares equal through Color3.areEqual, and the hash folds the channels in red,
 * green, blue, alpha order.
 */
package app.ui;

import c2.Color3;
import lf.HashMix;

public final class ColorQuad {
    public final long red;
    public final long green;
    public final long blue;
    public final long alpha;

    public ColorQuad(long red, long green, long blue, long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof ColorQuad) {
            ColorQuad obj = (ColorQuad) other;
            if (!Color3.areEqual(this.red, obj.red)) {
                return false;
            }
            if (!Color3.areEqual(this.green, obj.green)) {
                return false;
            }
            if (!Color3.areEqual(this.blue, obj.blue)) {
                return false;
            }
            return Color3.areEqual(this.alpha, obj.alpha);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Red is hashed and scaled by 31, then green and blue are folded in through HashMix.mix
        // with multiplier 31, and alpha's hash is added last.
        return HashMix.mix(HashMix.mix(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue) + Long.hashCode(this.alpha);
    }
}
