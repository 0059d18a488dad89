/*
 * Holds sizing constants and placeLabel, which positions one shape against the right of the two
 * floats packed in bitmap.g(), inset by rotation and centred vertically. Points are packed as two
 * floats in one long, with x in the high 32 bits and y in the low 32.
 */
package app.ui;

/**
 * Costanti di dimensione e disegno di un indicatore accostato al bordo destro:
 * un cerchio se la forma vale 1, altrimenti un quadrato.
 */
public abstract class TextLayoutHelper {

    public static final float defaultPadding = e1.g_2.c;

    public static final int alignStart = 1;

    public static final int alignEnd = 1;

    public static final float topInset = e1.s_2.b;

    public static final float bottomInset = e1.s_2.c;

    public static final float horizontalGap = e1.g_2.b;

    public static final void placeLabel(e2.d_2 bitmap, int y, long rect, float minZoom, float rotation) {
        // When y is 1, J0 is called with radius minZoom / 2. Example: high float 100, minZoom 10
        // and rotation 4 give centre x = 100 - 5 - 4 = 91. Any other y takes the o0 path.
        if (y == 1) {
            float radius = minZoom / 2.0f;
            float centerX = Float.intBitsToFloat((int) (bitmap.g() >> 32)) - radius - rotation;
            float centerY = Float.intBitsToFloat((int) (bitmap.g() & 0xFFFFFFFFL)) / 2.0f;

            e2.d_2.J0(
                bitmap,
                rect,
                radius,
                (long) Float.floatToRawIntBits(centerX) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(centerY),
                null,
                120
            );
        }
        else {
            // The left edge sits minZoom plus rotation in from the high float, and top centres the
            // shape vertically. Example: high 100, low 50, minZoom 10 and rotation 4 give left 86
            // and top 20. The size packs minZoom into both halves.
            float left = Float.intBitsToFloat((int) (bitmap.g() >> 32)) - minZoom - rotation;
            float top = (Float.intBitsToFloat((int) (bitmap.g() & 0xFFFFFFFFL)) - minZoom) / 2.0f;

            e2.d_2.o0(
                bitmap,
                rect,
                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                (long) Float.floatToRawIntBits(minZoom) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(minZoom),
                0.0f,
                null,
                120
            );
        }

    }
}
