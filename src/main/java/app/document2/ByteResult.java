/*
 * Wraps a byte array as a result value whose hash and text come from the array's contents.
 */
package app.document2;

import app.util.HashUtils;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ByteResult {
    public final byte[] bytes;

    public ByteResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByteResult)) return false;

        ByteResult obj = (ByteResult) other;

        if (!Intrinsics.areEqual(this.bytes, obj.bytes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the contents and gives 0 for a null array.
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the bytes, so {1, 2} prints as Result(bytes=[1, 2]).
        String bytesStr = Arrays.toString(this.bytes);
        return HashUtils.concatThreeStrings("Result(bytes=", bytesStr, ")");
    }
}
