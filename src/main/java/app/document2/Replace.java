/*
 * Holds a byte array with a width and a height; equals checks the arrays through
 * Intrinsics.areEqual, then both sizes, while hashCode and toString build on all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Replace implements Marker25 {
    public final byte[] bytes;
    public final int width;
    public final int height;

    public Replace(byte[] bytes, int width, int height) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Replace)) {
            return false;
        }
        Replace replace = (Replace) obj;
        if (Intrinsics.areEqual(this.bytes, replace.bytes)) {
            return this.width == replace.width && this.height == replace.height;
        }
        return false;
    }

    public final int hashCode() {
        // The array's contents are hashed with Arrays.hashCode, scaled by 31, combined with width
        // through HashUtil.combine, and height's hash is added last.
        return Integer.hashCode(this.height) + HashUtil.combine(this.width, Arrays.hashCode(this.bytes) * 31, 31);
    }

    public final String toString() {
        // Arrays.toString lists the elements, so the text shows the bytes rather than the array's
        // identity.
        String string = Arrays.toString(this.bytes);
        StringBuilder builder = ConcurrentHelpers.buildString(this.width, "Replace(bytes=", string, ", width=", ", height=");
        return HashUtils.appendAndFinish(this.height, ")", builder);
    }
}
