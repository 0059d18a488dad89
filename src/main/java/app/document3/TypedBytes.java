/*
 * Pairs an int type code with a byte array and hashes by array content. Its text form is labelled
 * "Value(" and lists each byte.
 */
package app.document3;

import java.util.Arrays;

public final class TypedBytes {
    public final byte[] bytes;
    public TypedBytes(int type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    public final int type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedBytes)) {
            return false;
        }
        TypedBytes p = (TypedBytes) other;
        return this.type == p.type
                && ae.l_2.c(this.bytes, p.bytes);
    }

    @Override
    public final int hashCode() {
        // Example: type 1 with bytes {2} hashes to 1 * 31 + 33 = 64, because Arrays.hashCode gives
        // 31 * 1 + 2 = 33.
        return (Integer.hashCode(this.type) * 31) + Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(type=");
        sb.append(this.type);
        sb.append(", bytes=");
        sb.append(Arrays.toString(this.bytes));
        sb.append(")");
        return sb.toString();
    }
}
