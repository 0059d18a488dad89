/*
 * Holds a byte array and a frame count as a value type, with a hash that mixes the array contents
 * and the count.
 */
package app.document3;

import java.util.Arrays;

public final class DeflateResult {
    public final byte[] bytes;
    public final int frameCount;

    /**
     * Takes frameCount first, the reverse of the field order.
     */
    public DeflateResult(int frameCount, byte[] bytes) {
        this.bytes = bytes;
        this.frameCount = frameCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeflateResult)) {
            return false;
        }
        DeflateResult other = (DeflateResult) obj;
        if (!ae.l_2.c(this.bytes, other.bytes) || this.frameCount != other.frameCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The array content hash is multiplied by 31 and the count is added, so equal contents and
        // count always give equal hashes.
        return Integer.hashCode(this.frameCount) + (Arrays.hashCode(this.bytes) * 31);
    }

    public String toString() {
        String arrays = Arrays.toString(this.bytes);
        int frameCount = this.frameCount;
        return "Result(bytes=" + arrays + ", frameCount=" + frameCount + ")";
    }
}
