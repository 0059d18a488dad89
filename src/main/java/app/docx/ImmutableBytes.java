/*
 * Keeps a private copy of the given bytes, isolated from later edits to the caller's array.
 */
package app.docx;

import java.util.Arrays;

public final class ImmutableBytes {
    public final byte[] data;

    public ImmutableBytes(byte[] bytes) {
        ae.l_2.g(bytes, "bytes");
        this.data = Arrays.copyOf(bytes, bytes.length);
    }
}
