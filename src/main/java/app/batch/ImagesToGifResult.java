/*
 * Immutable result record pairing a source name with a byte array, a frame count and a skipped
 * count. Equality, hashing and the text form all cover the four fields, so two results match only
 * when the name, the bytes and both counts agree.
 */
package app.batch;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import strings.StringConcat;

import java.util.Arrays;

public final class ImagesToGifResult {
    public final String sourceName;
    public final byte[] bytes;
    public final int frames;
    public final int skipped;

    public ImagesToGifResult(int frames, int skipped, String sourceName, byte[] bytes) {
        // The name goes through ae.l_2.g before it is stored, while the byte array reference is
        // stored exactly as passed in.
        ae.l_2.g(sourceName, "sourceName");
        this.sourceName = sourceName;
        this.bytes = bytes;
        this.frames = frames;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagesToGifResult)) {
            return false;
        }
        ImagesToGifResult imagesToGifResult = (ImagesToGifResult) other;
        if (!ae.l_2.c(this.sourceName, imagesToGifResult.sourceName) || !ae.l_2.c(this.bytes, imagesToGifResult.bytes) || this.frames != imagesToGifResult.frames || this.skipped != imagesToGifResult.skipped) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 is folded with the bytes, then with the frame count, each step
        // using 31. The skipped count's hash, which is its own value, is added last.
        return Integer.hashCode(this.skipped) + StringUtils.combineInt(this.frames, ValueHelpers.combineByteArrayHash(this.bytes, this.sourceName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so the text grows with the payload; three bytes show
        // as "[1, 2, 3]".
        String arrays = Arrays.toString(this.bytes);
        return StringHelper.appendIntStringInt(StringConcat.concat("ImagesToGifResult(sourceName=", this.sourceName, ", bytes=", arrays, ", frames="), this.frames, ", skipped=", this.skipped, ")");
    }
}
