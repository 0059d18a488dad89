/*
 * Holds pixel bytes with an integer width and height. The hash and text read the array's contents,
 * and equality goes through the array reference.
 */
package app.emf;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Image2 implements BiffUtil {
    public final byte[] bytes;
    public final int width;
    public final int height;

    public Image2(byte[] bytes, int width, int height) {
        // Kept without a copy or a null check. A null array hashes to 0 through Arrays.hashCode
        // and prints as null.
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Image2)) return false;
        Image2 o = (Image2)other;
        // Intrinsics.areEqual falls back to the array's own equals, which is reference identity,
        // so only instances that share one array match. The content-based hash still agrees,
        // because one array always gives one hash.
        if (!Intrinsics.areEqual(this.bytes, o.bytes)) return false;
        if (this.width != o.width) return false;
        if (this.height != o.height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Arrays.hashCode(this.bytes) * 31;
        int i = this.width;
        h = (h + i) * 31;
        i = this.height;
        return h + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(bytes=");
        sb.append(Arrays.toString(this.bytes));
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
