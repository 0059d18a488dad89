/*
 * Blends an 8-bit channel, shifted out of a packed colour, over white by alpha with rounding.
 */
package app.document2;

public final class ColorBlender {
    public static final ColorBlender instance = new ColorBlender();

    public static final int blendChannel(int i, int i2, int i3) {
        return (((255 - i2) * 255) + (((i >>> i3) & 255) * i2) + 127) / 255;
    }
}
