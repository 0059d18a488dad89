/*
 * Wraps a byte array as a PdfMarker, with a hash computed from the array contents and a string
 * form labelled Data that lists each element.
 */
package app.document3;

import format.StringConcat;
import java.util.Arrays;

public final class RawData implements PdfMarker {
    public final byte[] bytes;

    public RawData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawData)) {
            return false;
        }
        RawData other = (RawData) o;
        if (!ae.l_2.c(bytes, other.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode depends on element values rather than array identity, so arrays with
        // equal contents hash alike.
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Data(bytes=", Arrays.toString(bytes), ")");
    }
}
