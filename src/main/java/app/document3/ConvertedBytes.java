/*
 * Value wrapper around a byte array whose equality, hash and string form follow the array's
 * contents rather than its identity.
 */
package app.document3;

import java.util.Arrays;

public final class ConvertedBytes implements ValueMarker {
    public final byte[] bytes;

    public ConvertedBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Arrays.equals compares element by element, so two distinct arrays holding the same bytes
        // are equal.
        return other instanceof ConvertedBytes && Arrays.equals(bytes, ((ConvertedBytes) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return format.StringConcat.concat("Converted(bytes=", Arrays.toString(bytes), ")");
    }
}
