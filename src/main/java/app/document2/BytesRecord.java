/*
 * Value holder pairing a byte array with a limited flag. Its hash and text are built from the
 * array's contents, and equality also requires the flags to match.
 */
package app.document2;

import docx.model.ShapeHelpers;
import geom.Intrinsics;
import java.util.Arrays;

public final class BytesRecord {
    public final byte[] bytes;
    public final boolean limited;

    public BytesRecord(byte[] bytes, boolean limited) {
        this.bytes = bytes;
        this.limited = limited;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BytesRecord)) {
            return false;
        }
        BytesRecord other = (BytesRecord) obj;
        if (Intrinsics.areEqual(this.bytes, other.bytes)) {
            return this.limited == other.limited;
        }
        return false;
    }

    public final int hashCode() {
        // The array hash times 31, plus the flag's hash. Arrays.hashCode returns 0 for a null
        // array and 1 for an empty one, so an empty array with limited false gives 31 + 1237 =
        // 1268.
        return Boolean.hashCode(this.limited) + (Arrays.hashCode(this.bytes) * 31);
    }

    public final String toString() {
        return ShapeHelpers.concatWithBoolean("Record(bytes=", Arrays.toString(this.bytes), ", limited=", ")", this.limited);
    }
}
