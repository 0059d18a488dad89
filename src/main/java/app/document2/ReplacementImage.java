/*
 * Holds a JPEG byte array with its width and height, with equality, hashing and printing over the
 * three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

import java.util.Arrays;

public final class ReplacementImage {
    public final int height;
    public final byte[] jpegBytes;
    public final int width;

    public ReplacementImage(byte[] jpegBytes, int width, int height) {
        this.width = width;
        this.height = height;
        this.jpegBytes = jpegBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplacementImage)) {
            return false;
        }
        ReplacementImage replacementImage = (ReplacementImage) obj;
        // Intrinsics.areEqual defers to the array's own equals, which compares references, so two
        // images match only when they share one array instance.
        return this.width == replacementImage.width && this.height == replacementImage.height && Intrinsics.areEqual(this.jpegBytes, replacementImage.jpegBytes);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, and the result is added to a combination of
        // width and height.
        return Arrays.hashCode(this.jpegBytes) + HashUtil.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the printed text grows with the image size.
        String arrays = Arrays.toString(this.jpegBytes);
        StringBuilder startFields = HashCombiner.startFields(this.width, this.height, "ReplacementImage(width=", ", height=", ", jpegBytes=");
        return HashUtil.appendSuffix(startFields, arrays, ")");
    }
}
