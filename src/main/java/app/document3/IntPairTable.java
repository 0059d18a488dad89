/*
 * Holds a key array and a value array side by side; nothing checks that the two arrays have equal
 * length.
 */
package app.document3;

import java.util.Arrays;
import app.ripple.StringUtils;

public final class IntPairTable implements PdfMarker {
    public final int[] keys;

    public final int[] values;

    public IntPairTable(int[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPairTable)) {
            return false;
        }
        IntPairTable intPairTable = (IntPairTable) obj;
        return ae.l_2.c(this.keys, intPairTable.keys) && ae.l_2.c(this.values, intPairTable.values);
    }

    public final int hashCode() {
        // The hash comes from array contents, keys times 31 plus values. Changing an element after
        // the object is stored as a map key or set element makes it unreachable there.
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }

    public final String toString() {
        String keysText = Arrays.toString(this.keys);
        String valuesText = Arrays.toString(this.values);
        return StringUtils.concat("Dict(keys=", keysText, ", values=", valuesText, ")");
    }
}
