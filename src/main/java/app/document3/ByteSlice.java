/*
 * Pairs a byte array with start and end indices. No bounds are checked against the array.
 */
package app.document3;

import java.util.Arrays;
import java.util.Objects;

public final class ByteSlice {

    public final byte[] data;
    public final int start;
    public final int end;

    public ByteSlice(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (this == obj) {
            eq = true;
        } else if (!(obj instanceof ByteSlice)) {
            eq = false;
        } else {
            ByteSlice other = (ByteSlice) obj;
            // On arrays, Objects.equals compares references, so two slices are equal only when
            // they share the same array instance. Equal contents in separate arrays are not
            // enough.
            if (!Objects.equals(data, other.data)) {
                eq = false;
            } else if (start != other.start) {
                eq = false;
            } else {
                eq = end == other.end;
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(end) + (Integer.hashCode(start) + Arrays.hashCode(data) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The printout includes the whole array, not just the start..end range.
        String data = Arrays.toString(this.data);
        int start = this.start;
        return "Slice(data=" + data + ", start=" + start + ", end=" + end + ")";
    }
}
