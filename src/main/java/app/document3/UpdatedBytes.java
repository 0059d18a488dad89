/*
 * Wraps a byte array as an EmptyMarker3 value. hashCode and toString are based on the array's
 * contents.
 */
package app.document3;

import app.util.l_2;
import java.util.Arrays;
import strings.StringConcat;

public final class UpdatedBytes implements EmptyMarker3 {
    public final byte[] bytes;

    public UpdatedBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedBytes)) {
            return false;
        }
        return l_2.c(this.bytes, ((UpdatedBytes) obj).bytes);
    }

    public int hashCode() {
        // Hashes the array contents, so arrays with equal elements give the same hash.
        return Arrays.hashCode(this.bytes);
    }

    public String toString() {
        return StringConcat.join3("Updated(bytes=", Arrays.toString(this.bytes), ")");
    }
}
