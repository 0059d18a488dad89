/*
 * Placeholder wrapping a byte array. It stores a copy, so later writes to the caller's array are
 * not seen here.
 */
package document.render;

import java.util.Arrays;

public final class BytesValue implements DocxPlaceholder {
    public final byte[] bytes;

    public BytesValue(byte[] bArr) {
        le.k_2.g(bArr, "bytes");
        byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
        le.k_2.f(copyOf, "copyOf(...)");
        this.bytes = copyOf;
    }
}
