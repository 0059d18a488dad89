/*
 * Immutable result carrying a byte array with its offset, length, filter name and label.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class EncodedBytes implements ResultMarker {
    public final byte[] bytes;
    public final String filter;
    public final int offset;
    public final int length;
    public final String label;

    public EncodedBytes(int offset, int length, String filter, String label, byte[] bytes) {
        // Only bytes is null-checked. The constructor takes offset and length first and bytes
        // last, unlike the field order.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        this.filter = filter;
        this.offset = offset;
        this.length = length;
        this.label = label;
    }
}
