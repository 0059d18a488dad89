/*
 * Carries a decoded byte array with its output and source frame counts and a truncated flag, as a
 * value type with equality, hash and text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;

public final class DecodeResult3 {
    public final byte[] bytes;
    public final int frameCount;
    public final int sourceFrameCount;
    public final boolean truncated;

    /**
     * The array comes last in the constructor but first in the field list and in toString(), so
     * argument order differs from display order.
     */
    public DecodeResult3(int frameCount, int sourceFrameCount, boolean truncated, byte[] bytes) {
        this.bytes = bytes;
        this.frameCount = frameCount;
        this.sourceFrameCount = sourceFrameCount;
        this.truncated = truncated;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DecodeResult3) {
                DecodeResult3 o = (DecodeResult3) other;
                return le.k_2.c(this.bytes, o.bytes) &&
                        this.frameCount == o.frameCount &&
                        this.sourceFrameCount == o.sourceFrameCount &&
                        this.truncated == o.truncated;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the array's content hash times 31, folds in frameCount and then
        // sourceFrameCount, and adds the truncated flag's hash last.
        return Boolean.hashCode(this.truncated) +
                HashUtil.combine(this.sourceFrameCount,
                HashUtil.combine(this.frameCount, Arrays.hashCode(this.bytes) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(bytes=");
        // Every element is printed, so the text grows with the array length.
        sb.append(Arrays.toString(this.bytes));
        sb.append(", frameCount=");
        sb.append(this.frameCount);
        sb.append(", sourceFrameCount=");
        sb.append(this.sourceFrameCount);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(")");
        return sb.toString();
    }
}
