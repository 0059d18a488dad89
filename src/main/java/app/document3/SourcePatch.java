/*
 * A value pairing a SourceSpan with its bytes, compared first by span and then by the bytes.
 */
package app.document3;

import app.util.l_2;

import java.util.Arrays;

public final class SourcePatch {
    public final SourceSpan span;
    public final byte[] bytes;

    public SourcePatch(SourceSpan span, byte[] bytes) {
        this.span = span;
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourcePatch)) {
            return false;
        }
        SourcePatch sourcePatch = (SourcePatch) obj;
        if (!l_2.c(this.span, sourcePatch.span)) {
            return false;
        }
        return l_2.c(this.bytes, sourcePatch.bytes);
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents rather than the array's identity, combined as
        // contentsHash + 31 * span hash.
        return Arrays.hashCode(this.bytes) + (this.span.hashCode() * 31);
    }

    public final String toString() {
        // Arrays.toString prints the bytes as numbers instead of the array's identity string.
        return "SourcePatch(span=" + this.span + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
