/*
 * A callback result that carries a byte array as its success payload.
 */
package app.document2;

import app.util.HashUtils;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements CallbackMarker {
    public final byte[] bytes;

    public SuccessResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;

        SuccessResult obj = (SuccessResult) other;

        if (!Intrinsics.areEqual(this.bytes, obj.bytes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents; a null array hashes to 0.
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // For example, bytes {7} print as Success(bytes=[7]), and a null array prints as
        // Success(bytes=null).
        String bytesStr = Arrays.toString(this.bytes);
        return HashUtils.concatThreeStrings("Success(bytes=", bytesStr, ")");
    }
}
