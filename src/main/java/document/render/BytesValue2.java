/*
 * StoredValue that wraps a byte array; hashCode and toString read the array's contents through
 * java.util.Arrays.
 */
package document.render;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class BytesValue2 implements StoredValue {
    public final byte[] value;

    public BytesValue2(byte[] value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BytesValue2) && Intrinsics.areEqual(this.value, ((BytesValue2) other).value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode returns 0 for a null array, so a null value hashes without throwing.
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Bytes(value=", Arrays.toString(this.value), ")");
    }
}
