/*
 * Immutable image value. hashCode folds in the array contents through Arrays.hashCode, then width,
 * height and the two flags. equals checks the same five fields, and toString renders them all.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import shared.reader.HashCombiner;

/** Image bytes with width, height and the jpeg and gray flags. */
public final class PdfImage {
    public final byte[] bytes;
    public final int width;
    public final int height;
    public final boolean jpeg;
    public final boolean gray;

    public PdfImage(byte[] bytes, int width, int height, boolean jpeg, boolean gray) {
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.jpeg = jpeg;
        this.gray = gray;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so the string grows with the image size.
        String s = Arrays.toString(this.bytes);
        StringBuilder sb = ConcurrentHelpers.startWithInt(this.width, "PdfImage(bytes=", s, ", width=", ", height=");
        HashCombiner.appendIntAndBoolean(sb, this.height, ", jpeg=", this.jpeg, ", gray=");
        return ConcurrentHelpers.finishWithBoolean(")", sb, this.gray);
    }

    @Override
    public int hashCode() {
        // Each int and flag is folded into the running result with multiplier 31, in field order;
        // gray is added last without a multiply.
        int result = Arrays.hashCode(this.bytes) * 31;
        result = HashUtil.combineInt(this.width, result, 31);
        result = HashUtil.combineInt(this.height, result, 31);
        result = HashCombiner.combineBoolean(result, 31, this.jpeg);
        return Boolean.hashCode(this.gray) + result;
    }

    @Override
    public boolean equals(Object other) {
        // Falls through to true when other is this object or when all five fields match; any
        // mismatch or a non-PdfImage returns false.
        if (this != other) {
            if (other instanceof PdfImage) {
                PdfImage l = (PdfImage) other;
                if (!le.k_2.c(this.bytes, l.bytes)
                        || this.width != l.width
                        || this.height != l.height
                        || this.jpeg != l.jpeg
                        || this.gray != l.gray) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
