/*
 * Wraps a packed bitmap stored row after row, eight pixels per byte, with the first pixel of each
 * byte in its high bit.
 */
package djvu;

public final class BitMatrix {

    public final int width;

    public final int height;

    public final byte[] bytes;

    public BitMatrix(byte[] bytes, int width, int height) {
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }

    public final long area() {
        return (long) this.width * this.height;
    }

    public final int getBit(int x, int y) {
        if (x < 0 || x >= this.width || y < 0 || y >= this.height) {
            return 0;
        }
        // Pixel (3,1) at width 10 is bit 13, so it reads byte 1 shifted right by 2.
        return (this.bytes[(y * this.width) + x >>> 3] >>> (7 - (((y * this.width) + x) & 7))) & 1;
    }
}
