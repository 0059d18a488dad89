/*
 * Wraps a byte array as a result object with a content-based string form and hash; the array is
 * stored as given, not copied.
 */
package app.document2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayResult implements Fb2Listener {

    public final byte[] bytes;

    public ByteArrayResult(byte[] bytes) {
        this.bytes = bytes;
    }

    public java.lang.String toString() {
        return "Success(bytes=" + Arrays.toString(this.bytes) + ")";
    }

    /**
     * Hashes the array's elements, so two arrays with the same contents get the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ByteArrayResult)) {
            return false;
        } else {
            ByteArrayResult result = (ByteArrayResult) other;
            return Intrinsics.areEqual(this.bytes, result.bytes);
        }
    }

}
