/*
 * Pairs an integer type code with a byte array, with equality and hashing over both and a text
 * form that lists the bytes.
 */
package app.document2;

import geom.Intrinsics;
import java.util.Arrays;

public final class TypedValue2 {
    public final int typeCode;
    public final byte[] bytes;

    public TypedValue2(int i, byte[] bArr) {
        this.typeCode = i;
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 typedValue2 = (TypedValue2) obj;
        return this.typeCode == typedValue2.typeCode && Intrinsics.areEqual(this.bytes, typedValue2.bytes);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode depends on the array's contents, not its reference.
        return Arrays.hashCode(this.bytes) + (Integer.hashCode(this.typeCode) * 31);
    }

    public final String toString() {
        // Prints the bytes element by element rather than the array reference.
        String arrays = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("Value(type=");
        sb.append(this.typeCode);
        sb.append(", bytes=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
