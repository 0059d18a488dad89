/*
 * Pairs raw picture bytes with a file extension, hashing over the array contents and the
 * extension.
 */
package visio;

import le.k_2;

import java.util.Arrays;

public final class VisioPicture {
    public final byte[] bytes;
    public final String extension;

    public VisioPicture(String extension, byte[] bytes) {
        super();
        this.bytes = bytes;
        this.extension = extension;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode reads element values, so two distinct arrays with the same bytes hash
        // alike.
        int result = Arrays.hashCode(this.bytes);
        result = result * 31 + this.extension.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisioPicture)) {
            return false;
        }
        VisioPicture other = (VisioPicture) o;
        if (!k_2.c(this.bytes, other.bytes)) {
            return false;
        }
        if (!k_2.c(this.extension, other.extension)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte, so a large picture yields a very long string.
        return "VisioPicture(bytes=" + Arrays.toString(this.bytes) + ", extension=" + this.extension + ")";
    }
}
