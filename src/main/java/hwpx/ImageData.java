/*
 * Holds encoded image bytes with a file extension, width and height, with equals, hashCode and
 * toString over all four.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.HashMath;
import app.util.Checks;
import concat.StringConcat;
import java.util.Arrays;

public final class ImageData {

    public final byte[] bytes;
    public final String extension;
    public final int width;
    public final int height;

    /**
     * Argument order is width, height, extension, bytes. The array itself is kept, so later writes
     * by the caller show through in this object and its hash.
     */
    public ImageData(int width, int height, String extension, byte[] bytes) {
        Checks.checkParameter(bytes, "bytes");
        Checks.checkParameter(extension, "ext");
        this.bytes = bytes;
        this.extension = extension;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof ImageData)) return false;
        ImageData image = (ImageData) value;
        if (!Checks.areEqual(this.bytes, image.bytes)) return false;
        if (!Checks.areEqual(this.extension, image.extension)) return false;
        if (this.width != image.width) return false;
        if (this.height != image.height) return false;
        return true;
    }

    public final int hashCode() {
        // Hashes the array's contents, then folds in extension, width and height with multiplier
        // 31.
        int hash = Arrays.hashCode(this.bytes) * 31;
        int extensionHash = StringConcat.hashWithString(hash, this.extension, 31);
        int widthHash = HashMath.combine(this.width, extensionHash, 31);
        return Integer.hashCode(this.height) + widthHash;
    }

    public final String toString() {
        // Prints every byte through Arrays.toString, so the text grows with the image size.
        return StringHelper.appendIntsToString(StringConcat.startBuilder2("Image(bytes=", Arrays.toString(this.bytes), ", ext=", this.extension, ", width="), this.width, ", height=", this.height, ")");
    }
}
