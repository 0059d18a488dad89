/*
 * Holds a byte array, a count and a completeness flag, with value equality over all three.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import java.util.Arrays;

public final class InflatedImage {
    public final byte[] bytes;
    public final int count;
    public final boolean complete;

    public InflatedImage(int count, boolean complete, byte[] bytes) {
        this.bytes = bytes;
        this.count = count;
        this.complete = complete;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final boolean isComplete() {
        return this.complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InflatedImage)) {
            return false;
        }
        InflatedImage inflatedImage = (InflatedImage) obj;
        return ae.l_2.c(this.bytes, inflatedImage.bytes) && this.count == inflatedImage.count && this.complete == inflatedImage.complete;
    }

    @Override
    public final int hashCode() {
        // The array's contents are hashed with Arrays.hashCode, then count and the flag are folded
        // in with multiplier 31. Two distinct arrays with equal contents therefore hash alike.
        return Boolean.hashCode(this.complete) + StringUtils.mixHash(this.count, Arrays.hashCode(this.bytes) * 31, 31);
    }

    @Override
    public final String toString() {
        // The bytes are printed element by element through Arrays.toString, so large arrays give
        // long text.
        return LayoutMath.appendBoolAndTrim(")", LayoutMath.buildStringBuilder(this.count, "InflatedImage(bytes=", Arrays.toString(this.bytes), ", count=", ", complete="), this.complete);
    }
}
