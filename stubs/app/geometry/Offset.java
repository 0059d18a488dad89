package app.geometry;

/**
 * Offset helpers under made-up names (app.geometry.Offset, b2.Offset, geometry.PackedOffset): an Offset is its packed
 * long (x in the high 32 bits, y in the low ones, as float bits); box and unbox turn it into the library's boxed
 * Offset and back.
 */
public class Offset {
    protected Offset() {
    }

    public static androidx.compose.ui.geometry.Offset box(long packed) {
        return (androidx.compose.ui.geometry.Offset) OffsetBridge.box(packed);
    }

    public static long unbox(Object offset) {
        return OffsetBridge.unbox(offset);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static float getDistance(long offset) {
        return OffsetBridge.distance(offset);
    }

    public static String toStringImpl(long offset) {
        return OffsetBridge.text(offset);
    }

    public static boolean d(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static boolean equalsImpl(long a, long b) {
        return a == b;
    }

    public static int j(long offset) {
        return Long.hashCode(offset);
    }
}
