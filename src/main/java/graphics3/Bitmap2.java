/*
 * Gives an image attribute value semantics. equals and hashCode both read exactly bytes, width and
 * height, and toString prints every byte in full through Arrays.toString.
 */
package graphics3;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.Arrays;
import text2.HashUtils;

// Image attribute: encoded bytes with width and height.
public final class Bitmap2 implements Attribute {
    public final byte[] bytes;
    public final int width;
    public final int height;

    /**
     * No argument is null-checked. A null bytes array hashes as 0 through Arrays.hashCode and
     * prints as "null".
     */
    public Bitmap2(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Bitmap2)) return false;
        Bitmap2 o = (Bitmap2) other;
        if (!Intrinsics.areEqual(this.bytes, o.bytes)) return false;
        if (this.width != o.width) return false;
        return this.height == o.height;
    }

    @Override
    public final int hashCode() {
        return ((HashUtil.combineInt(this.width, Arrays.hashCode(this.bytes) * 31, 31)) + Integer.hashCode(this.height));
    }

    @Override
    public final String toString() {
        return HashUtils.finishWithInt(this.height, ")",
                ConcurrentHelpers.builderWithInt(this.width, "Image(bytes=", Arrays.toString(this.bytes), ", width=", ", height="));
    }
}
