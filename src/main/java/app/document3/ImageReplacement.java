/*
 * Immutable placeholder holding image bytes with an integer width and height. Equality, hashing
 * and the Replace(...) string form cover all three.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import java.util.Arrays;

public final class ImageReplacement implements Placeholder {
    public final byte[] bytes;
    public final int height;
    public final int width;

    public ImageReplacement(byte[] bytes, int width, int height) {
        ae.l_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageReplacement)) {
            return false;
        }
        ImageReplacement imageReplacement = (ImageReplacement) obj;
        if (!ae.l_2.c(this.bytes, imageReplacement.bytes) || this.width != imageReplacement.width || this.height != imageReplacement.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the array's contents through Arrays.hashCode, then mixes in width and height.
        return Integer.hashCode(this.height) + StringUtils.hashIntStep(this.width, Arrays.hashCode(this.bytes) * 31, 31);
    }

    public final String toString() {
        String bytesString = Arrays.toString(this.bytes);
        // Every byte is printed through Arrays.toString, so large images give very long strings.
        StringBuilder builder = LayoutMath.buildStringBuilder(this.width, "Replace(bytes=", bytesString, ", width=", ", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
