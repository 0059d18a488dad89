/*
 * Holds a byte array as a CacheState value, and its hash and text form are both built from the
 * array's contents rather than from the array's identity.
 */
package app.docx;

import java.util.Arrays;

public final class ByteArrayValue implements CacheState {
    public final byte[] value;

    public ByteArrayValue(byte[] value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayValue)) {
            return false;
        }
        ByteArrayValue byteArrayValue = (ByteArrayValue) obj;
        if (!ae.l_2.c(this.value, byteArrayValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is taken element by element, so two distinct arrays that hold the same bytes
        // produce the same code.
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return q.w_2.k("Bytes(value=", Arrays.toString(this.value), ")");
    }
}
