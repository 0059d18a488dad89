/*
 * Value pairing a SourceSpan with replacement bytes, hashed and printed by array content rather
 * than by array identity.
 */
package app.document2;

import java.util.Arrays;

public final class SourcePatch {
    public final SourceSpan span;
    public final byte[] bytes;

    public SourcePatch(SourceSpan span, byte[] bytes) {
        this.span = span;
        this.bytes = bytes;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SourcePatch)) return false;
            SourcePatch o = (SourcePatch) other;
            if (!le.k_2.c(this.span, o.span)) return false;
            if (!le.k_2.c(this.bytes, o.bytes)) return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.span.hashCode() * 31;
        // Content hash of the array: bytes {1, 2} add 994 to span.hashCode()*31.
        result += Arrays.hashCode(this.bytes);
        return result;
    }

    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list such as "[1, 2]", and a null array
        // prints as "null".
        String byteScore = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("SourcePatch(span=");
        sb.append(this.span);
        sb.append(", bytes=");
        sb.append(byteScore);
        sb.append(")");
        return sb.toString();
    }
}
