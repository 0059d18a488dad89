/*
 * Provides two helpers: blending one 8-bit channel of a packed color over white by an alpha, and
 * writing a float's raw bits as four little-endian bytes.
 */
package app.document2;

public final class ColorUtil {
    public static final ColorUtil INSTANCE = new ColorUtil();

    public static final int blendChannel(int color, int alpha, int shift) {
        // Adding 127 before dividing rounds to nearest; alpha 0 yields 255, and alpha 255 yields
        // the channel itself.
        return (((255 - alpha) * 255) + (((color >>> shift) & 255) * alpha) + 127) / 255;
    }

    public static void writeFloat(ByteBuilder byteBuilder, float value) {
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        byteBuilder.writeByte(floatToRawIntBits & 255);
        byteBuilder.writeByte((floatToRawIntBits >>> 8) & 255);
        byteBuilder.writeByte((floatToRawIntBits >>> 16) & 255);
        byteBuilder.writeByte((floatToRawIntBits >>> 24) & 255);
    }
}
