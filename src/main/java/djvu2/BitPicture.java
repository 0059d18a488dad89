/*
 * Holds a decoded bilevel image as its width, height, a gray value and a byte array of pixels, and
 * compares, hashes and prints it as a value. As MmrDecoder.decodeImage builds it, bits packs one
 * pixel per bit, most significant bit first, with each row padded to a whole byte, and gray is 1.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;

import shared.reader.HashCombiner;

import strings.BuilderAppender;

import java.util.Arrays;

public final class BitPicture {
    public final int width;
    public final int height;
    /**
     * The constructor stores the array reference it is given without copying it, so later writes
     * through either reference show up in equals and hashCode.
     */
    public final byte[] bits;
    public final int gray;

    public BitPicture(int width, int height, int gray, byte[] bits) {
        this.width = width;
        this.height = height;
        this.bits = bits;
        this.gray = gray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitPicture)) {
            return false;
        }
        BitPicture otherPicture = (BitPicture) other;
        return this.width == otherPicture.width && this.height == otherPicture.height && le.k_2.c(this.bits, otherPicture.bits) && this.gray == otherPicture.gray;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gray) + BuilderAppender.mixArrayHash(this.bits, HashUtil.mixHash(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return BuilderAppender.finishWithField(this.gray, Arrays.toString(this.bits), ", bits=", ")", HashCombiner.startBuilder(this.width, this.height, "BitPicture(width=", ", height=", ", gray="));
    }
}
