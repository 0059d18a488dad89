/*
 * Result of XML recovery, holding the rebuilt bytes and whether the input had to be cut short or
 * was never fully closed.
 */
package office.repair;

import docx.model.ShapeHelpers;

import java.util.Arrays;

public final class RecoveredBytes {
    public final byte[] bytes;
    public final boolean partial;

    public RecoveredBytes(byte[] bytes, boolean partial) {
        this.bytes = bytes;
        this.partial = partial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveredBytes)) {
            return false;
        }
        RecoveredBytes recoveredBytes = (RecoveredBytes) obj;
        return le.k_2.c(this.bytes, recoveredBytes.bytes) && this.partial == recoveredBytes.partial;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the array's content hash, scaled by 31, with the flag's hash, covering
        // the same two fields that equals compares.
        return Boolean.hashCode(this.partial) + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        return ShapeHelpers.concatWithBoolean("Recovered(bytes=", Arrays.toString(this.bytes), ", partial=", ")", this.partial);
    }
}
