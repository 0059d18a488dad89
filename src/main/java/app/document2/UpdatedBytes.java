/*
 * UpdateResult that carries a byte array, stored without making a copy.
 */
package app.document2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class UpdatedBytes implements UpdateResult {
    public final byte[] bytes;

    public UpdatedBytes(byte[] bArr) {
        this.bytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedBytes)) {
            return false;
        }
        return Intrinsics.areEqual(this.bytes, ((UpdatedBytes) obj).bytes);
    }

    public final int hashCode() {
        // The hash comes from the array contents through Arrays.hashCode, and toString lists each
        // byte through Arrays.toString.
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return HashUtils.concat("Updated(bytes=", Arrays.toString(this.bytes), ")");
    }
}
