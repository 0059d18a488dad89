/*
 * Holds a bitmap's width, height, gray value and raw bit bytes, with equality, hashing and text
 * form built from all four fields.
 */
package djvu;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import app.opener.StringHelper;

import java.util.Arrays;

public final class BitPicture {

    public final int width;

    public final int height;

    public final byte[] bits;

    public final int gray;

    public BitPicture(int width, int height, int gray, byte[] bits) {
        this.width = width;
        this.height = height;
        this.bits = bits;
        this.gray = gray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitPicture)) {
            return false;
        }
        BitPicture that = (BitPicture) obj;
        // Width and height are checked before the byte array, so pictures of different size are
        // rejected without comparing bits.
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bits, that.bits)) {
            return false;
        }
        return this.gray == that.gray;
    }

    @Override
    public final int hashCode() {
        // Starts the hash chain from width times 31, then folds in height, the bit bytes and gray
        // in that order, the same fields equals compares.
        int hash = Integer.hashCode(this.width) * 31;
        int heightHash = StringUtils.combineHash(this.height, hash, 31);
        int bitsHash = ValueHelpers.combineByteArrayHash(this.bits, heightHash, 31);
        return Integer.hashCode(this.gray) + bitsHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the bytes as a bracketed list of signed values.
        String arrays = Arrays.toString(this.bits);
        StringBuilder sb = StringHelper.newBuilder(this.width, this.height, "BitPicture(width=", ", height=", ", gray=");
        return ValueHelpers.appendParts(this.gray, arrays, ", bits=", ")", sb);
    }
}
