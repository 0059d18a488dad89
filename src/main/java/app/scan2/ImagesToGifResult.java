/*
 * A value object holding result bytes, a source name, and counts of frames and skipped items, with
 * field-wise equality, hashing and printing.
 */
package app.scan2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ImagesToGifResult {
    public final byte[] bytes;
    public final int frames;
    public final String sourceName;
    public final int skipped;

    /**
     * Arguments arrive as frames, skipped, sourceName, bytes, which differs from the field order.
     * Because the two ints are adjacent, swapping frames and skipped still compiles.
     */
    public ImagesToGifResult(int i, int i2, String str, byte[] bArr) {
        Intrinsics.checkNotNullParameter(str, "sourceName");
        this.sourceName = str;
        this.bytes = bArr;
        this.frames = i;
        this.skipped = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesToGifResult)) {
            return false;
        }
        ImagesToGifResult imagesToGifResult = (ImagesToGifResult) obj;
        if (!Intrinsics.areEqual(this.sourceName, imagesToGifResult.sourceName)) {
            return false;
        }
        // Arrays are compared by identity through Intrinsics.areEqual, while hashCode hashes their
        // contents; equal results therefore still hash alike.
        if (!Intrinsics.areEqual(this.bytes, imagesToGifResult.bytes)) {
            return false;
        }
        if (this.frames != imagesToGifResult.frames) {
            return false;
        }
        return this.skipped == imagesToGifResult.skipped;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.skipped) + ((((Arrays.hashCode(this.bytes) + this.sourceName.hashCode() * 31) * 31) + Integer.hashCode(this.frames)) * 31);
    }

    @Override
    public final String toString() {
        return "ImagesToGifResult(sourceName=" + this.sourceName + ", bytes=" + Arrays.toString(this.bytes) + ", frames=" + this.frames + ", skipped=" + this.skipped + ")";
    }
}
