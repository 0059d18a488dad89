package app.document3;

import java.io.ByteArrayOutputStream;

/**
 * Writes raw float bits in little-endian order. For example, 1.0f has bits 0x3F800000 and is
 * written as 00 00 80 3F.
 */
public final class PdfByteUtils {
    public static final PdfByteUtils INSTANCE = new PdfByteUtils();

    // Writes the float's raw bits in little-endian order.
    public static void writeFloat(ByteArrayOutputStream stream, float value) {
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        stream.write(floatToRawIntBits & 255);
        stream.write((floatToRawIntBits >>> 8) & 255);
        stream.write((floatToRawIntBits >>> 16) & 255);
        stream.write((floatToRawIntBits >>> 24) & 255);
    }

    // Blends the channel at the given bit shift over white using the alpha value, with rounding.
    public static final int blendChannel(int color, int alpha, int shift) {
        int channel = (color >>> shift) & 255;
        // alpha 255 returns the channel itself and alpha 0 gives 255. With alpha 128 over channel
        // 0: (0 + 127*255 + 127) / 255 = 127.
        return (((alpha * channel) + ((255 - alpha) * 255)) + 127) / 255;
    }
}
