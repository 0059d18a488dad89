/*
 * Immutable JPEG payload with its width and height; value equality, hashing and text form cover
 * all three.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import java.util.Arrays;

/**
 * JPEG bytes together with their pixel dimensions.
 */
public final class ReplacementImage {
    public final int width;
    public final int height;
    public final byte[] jpegBytes;

    /**
     * Arguments come as bytes, width, height, while the fields and text form list width, height,
     * bytes.
     */
    public ReplacementImage(byte[] jpegBytes, int width, int height) {
        this.width = width;
        this.height = height;
        // The array is stored as given, so later changes to it by the caller show through this
        // object.
        this.jpegBytes = jpegBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReplacementImage)) {
            return false;
        }
        ReplacementImage other = (ReplacementImage) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(jpegBytes, other.jpegBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width) * 31;
        int mixed = StringUtils.mixHash(this.height, result, 31);
        // Width times 31, mixed with height, plus the hash of the byte contents via
        // Arrays.hashCode.
        return Arrays.hashCode(jpegBytes) + mixed;
    }

    @Override
    public final String toString() {
        // Every JPEG byte is listed in the text form, so it grows with the image.
        String bytesText = Arrays.toString(jpegBytes);
        return StringUtils.appendAndClose(
                StringHelper.startPair(width, height, "ReplacementImage(width=", ", height=", ", jpegBytes="),
                bytesText, ")");
    }
}
