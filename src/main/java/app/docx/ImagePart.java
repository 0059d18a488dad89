/*
 * Holds one embedded image's bytes with its index, format, offset and length, and decides whether
 * those values form a usable image.
 */
package app.docx;

import java.util.Arrays;

public final class ImagePart extends DocxElement {
    public final byte[] data;
    public final ImageFormat format;
    public final int index;
    public final long length;
    public final long offset;

    public ImagePart(int i, byte[] bArr, ImageFormat imageFormat, long j, long j2) {
        this.index = i;
        this.format = imageFormat;
        this.offset = j;
        this.length = j2;
        // The bytes are copied here and again in getData, so neither the caller's array nor a
        // returned array can change this part's data.
        this.data = Arrays.copyOf(bArr, bArr.length);
    }

    public final byte[] getData() {
        byte[] bArr = this.data;
        return Arrays.copyOf(bArr, bArr.length);
    }

    public final int getIndex() {
        return this.index;
    }

    public final ImageFormat getFormat() {
        return this.format;
    }

    public final long getLength() {
        return this.length;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final boolean isValid() {
        // Valid means a non-negative index, 1 to 12582912 bytes (12 × 1024 × 1024), bytes the
        // format accepts, and positive offset and length; offset 0 fails.
        return this.index >= 0 && this.data.length != 0 && ((long) this.data.length) <= 12582912 && this.format.matches(this.data) && this.offset > 0 && this.length > 0;
    }
}
