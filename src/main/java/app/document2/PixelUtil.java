/*
 * Static helpers for raw pixel bytes: flattening one ARGB channel onto white, and writing an int
 * in little-endian order.
 */
package app.document2;

public final class PixelUtil {
    public static final PixelUtil INSTANCE = new PixelUtil();

    /** Composites one channel of an ARGB pixel over white, using the pixel's alpha. */
    public static byte blendChannel(int pixel, int channelShift) {
        int pixelAlpha = pixel >>> 24;
        int pixelChannel = (pixel >>> channelShift) & 255;
        if (pixelAlpha == 255) return (byte) pixelChannel;
        // Rounded blend with white, e.g. alpha 128 and channel 0 give (0 + 127*255 + 127)/255 =
        // 127.
        return (byte) (((pixelChannel * pixelAlpha) + ((255 - pixelAlpha) * 255) + 127) / 255);
    }

    public static void writeIntLittleEndian(byte[] buffer, int offset, int value) {
        // Lowest byte first; offset through offset+3 must lie inside the buffer.
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >>> 8);
        buffer[offset + 2] = (byte) (value >>> 16);
        buffer[offset + 3] = (byte) (value >>> 24);
    }
}
