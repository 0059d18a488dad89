/*
 * Wraps a byte array as an EmptyMarker success value that is hashed and printed by the array's
 * contents.
 */
package app.document3;

import app.util.Checks;
import java.util.Arrays;
import strings.StringConcat;

public final class SuccessResult implements EmptyMarker {

    public final byte[] bytes;

    public SuccessResult(byte[] bytes) {
        // Keeps the caller's array rather than a copy, so later changes to that array alter
        // hashCode and toString.
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult) other;
            if (!Checks.areEqual(this.bytes, that.bytes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Arrays.toString writes each byte as a signed decimal, so large results give long
        // strings.
        return StringConcat.concat("Success(bytes=", Arrays.toString(this.bytes), ")");
    }
}
