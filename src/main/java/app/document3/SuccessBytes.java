/*
 * Success result that wraps a byte array. Hashing and printing go by the array's contents through
 * Arrays, so two wrappers of equal bytes hash the same.
 */
package app.document3;

import java.util.Arrays;
import strings.StringConcat;

public final class SuccessBytes implements Marker2 {
    public final byte[] bytes;

    public SuccessBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessBytes)) return false;
        SuccessBytes other = (SuccessBytes) o;
        return ae.l_2.c(this.bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        // Arrays.toString renders the bytes as signed decimals, for example Success(bytes=[1,
        // -1]).
        return StringConcat.concat("Success(bytes=", Arrays.toString(this.bytes), ")");
    }
}
