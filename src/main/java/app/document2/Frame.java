/*
 * Immutable-shaped value type for a width × height frame whose int pixel array is stored by
 * reference. Equality and hashing depend on the array's current contents, so changing the array
 * after the frame is used as a map key changes its hash.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import shared.reader.HashCombiner;

public /* data */ final class Frame {
    public final int width;
    public final int height;
    public final int[] pixels;

    public Frame(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Frame) {
                Frame frame = (Frame) other;
                if (this.width != frame.width || this.height != frame.height || !le.k_2.c(this.pixels, frame.pixels)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Width, then height, are mixed by HashUtil with multiplier 31, and the content hash of
        // pixels from Arrays.hashCode is added.
        return Arrays.hashCode(this.pixels) + HashUtil.combineInt(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.pixels);
        // The whole pixel array is printed, so the string grows with the frame size.
        return HashUtil.finishWith(HashCombiner.startWithTwoInts(this.width, this.height, "Frame(width=", ", height=", ", pixels="), arrays, ")");
    }
}
