/*
 * Wraps a byte array so that equality, hashing and printing follow the array's contents rather
 * than its identity.
 */
package app.document2;

import text2.HashUtils;

import java.util.Arrays;

public final class ByteData implements ExtraMarker {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteData)) {
            return false;
        }
        // Equality is decided by le.k_2.c on the two arrays. hashCode below uses Arrays.hashCode,
        // which is content-based, and the two have to agree.
        if (!le.k_2.c(this.bytes, ((ByteData) obj).bytes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return HashUtils.concat("Data(bytes=", Arrays.toString(this.bytes), ")");
    }
}
