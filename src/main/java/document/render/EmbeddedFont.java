/*
 * Document item carrying a font binary with a type code, a FontFamilyRef source and start and end
 * times in milliseconds. The byte array is copied on the way in and on the way out, so no caller
 * holds a reference to the stored array. isValid checks the stored bytes against the source.
 */
package document.render;

import geom.Intrinsics;

import java.util.Arrays;

public final class EmbeddedFont
        extends DocumentItem {

    public final int type;
    public final FontFamilyRef source;
    public final long startMs;
    public final long endMs;
    public final byte[] data;

    /**
     * A null data throws NullPointerException at data.length before any copy is made. An empty
     * array is accepted here and is only rejected by isValid.
     */
    public EmbeddedFont(int type, byte[] data, FontFamilyRef source, long startMs, long endMs) {
        this.type = type;
        this.source = source;
        this.startMs = startMs;
        this.endMs = endMs;
        byte[] copy = Arrays.copyOf(data, data.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        this.data = copy;
    }

    /**
     * Returns a new copy on every call, so changing the returned array leaves the font unchanged;
     * each call costs a full array copy.
     */
    public byte[] getBytes() {
        byte[] bytes = data;
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    public int getType() {
        return type;
    }

    public FontFamilyRef getSource() {
        return source;
    }

    public long getEndMs() {
        return endMs;
    }

    public long getStartMs() {
        return startMs;
    }

    /** True when the type is non-negative, the data is non-empty, at most 12 MiB and supported by the source, and both times are positive. */
    public boolean isValid() {
        if (type >= 0) {
            byte[] bytes = data;
            boolean empty = false;
            if (bytes.length == 0) {
                empty = true;
            }

            // Equivalent to !empty, so only non-empty data reaches the size check.
            if (empty ^ true) {
                long length = (long) bytes.length;
                long maxLength = 12582912L;
                if (length <= maxLength) {
                    bytes = data;
                    // isSupported receives the stored array itself, not a copy.
                    if (source.isSupported(bytes)) {
                        if (startMs > 0L) {
                            if (endMs > 0L) {
                                return true;
                            }
                        }

                        // Reached when the source accepts the bytes but either time is zero or
                        // negative.
                        return false;
                    }
                }
            }
        }

        return false;
    }
}
