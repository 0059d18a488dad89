/*
 * Immutable image payload: raw bytes, a file extension and a width and height. hashCode walks the
 * whole byte content and toString prints every byte, so both cost time in proportion to the image
 * size.
 */
package app.rtf;

import java.util.Arrays;

public final class Image2 {
    public final byte[] bytes;
    public final String extension;
    public final int width;
    public final int height;

    /**
     * Argument order is width, height, extension, bytes, unlike the field order.
     */
    public Image2(int width, int height, String ext, byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        le.k_2.g(ext, "ext");
        this.bytes = bytes;
        this.extension = ext;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Image2)) {
                return false;
            }
            Image2 o = (Image2) other;
            if (!le.k_2.c(this.bytes, o.bytes)) {
                return false;
            }
            if (!le.k_2.c(this.extension, o.extension)) {
                return false;
            }
            if (this.width != o.width) {
                return false;
            }
            if (this.height != o.height) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        byte[] bArr = this.bytes;
        int i = 1;
        // Same recurrence as Arrays.hashCode(byte[]): start at 1, multiply by 31 and add each
        // signed byte, so bytes 0x80 to 0xFF contribute negative values.
        for (byte b : bArr) {
            i = (i * 31) + b;
        }
        int hashCombineString = ((i * 31) + this.extension.hashCode()) * 31;
        int hashCombineInt = (this.width + hashCombineString) * 31;
        return this.height + hashCombineInt;
    }

    public final String toString() {
        // Arrays.toString lists every byte, so a large image yields a very long string; the labels
        // read Image and ext rather than the class and field names.
        String arrays = Arrays.toString(this.bytes);
        String str = this.extension;
        int i = this.width;
        int i2 = this.height;
        StringBuilder sb = new StringBuilder("Image(bytes=");
        sb.append(arrays);
        sb.append(", ext=");
        sb.append(str);
        sb.append(", width=");
        sb.append(i);
        sb.append(", height=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
