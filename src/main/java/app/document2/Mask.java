/*
 * Describes a rectangle by left, top, width and height plus a byte array of weights, as a value
 * type with equality, hash and text form. The array is stored as given, not copied, and nothing
 * here relates its length to width times height.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import shared.reader.HashCombiner;

public final class Mask {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final byte[] weights;

    public Mask(int left, int top, int width, int height, byte[] weights) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.weights = weights;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mask)) {
            return false;
        }
        Mask o = (Mask) other;
        return this.left == o.left &&
                this.top == o.top &&
                this.width == o.width &&
                this.height == o.height &&
                le.k_2.c(this.weights, o.weights);
    }

    public final int hashCode() {
        // Left's hash times 31 is folded with top, width and height in turn, then the weights'
        // content hash is added; a null array contributes 0 through Arrays.hashCode.
        return Arrays.hashCode(this.weights) +
                HashUtil.combine(this.height,
                HashUtil.combine(this.width,
                HashUtil.combine(this.top, Integer.hashCode(this.left) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The text uses the short labels x, y, w and h for left, top, width and height, so it does
        // not mirror the field names.
        StringBuilder sb = HashCombiner.newStringBuilder3(this.left, this.top, "Mask(x=", ", y=", ", w=");
        sb.append(this.width);
        sb.append(", h=");
        sb.append(this.height);
        sb.append(", weights=");
        return HashUtil.finishWith(sb, Arrays.toString(this.weights), ")");
    }
}
