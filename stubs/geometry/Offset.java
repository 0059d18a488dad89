package geometry;

/**
 * A boxed Offset under a made-up name (the packed offset in a: x float bits high, y float bits low),
 * with the Offset operations the code uses on packed offsets.
 */
public final class Offset {
    public final long a;

    public Offset(long packed) {
        this.a = packed;
    }

    /** Offset.packedValue, as the code reads it. */
    public long getPackedValue() {
        return a;
    }

    public static Offset a(long packed) {
        return new Offset(packed);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** plus */
    public static long h(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** minus */
    public static long g(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    public static boolean d(long first, long second) {
        return first == second;
    }

    /** getDistance */
    public static float e(long offset) {
        float dx = x(offset);
        float dy = y(offset);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** times */
    public static long i(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** div */
    public static long c(float divisor, long offset) {
        return pack(x(offset) / divisor, y(offset) / divisor);
    }

    /** copy: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    public static long b(long offset, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(offset), value) : pack(value, y(offset));
    }

    public static String j(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return j(a);
    }

    public static long plus(long first, long second) {
        return h(first, second);
    }

    public static long minus(long first, long second) {
        return g(first, second);
    }

    public static long times(long offset, float factor) {
        return i(factor, offset);
    }

    public static float getDistance(long offset) {
        return e(offset);
    }

    public static long translate(long offset, long by) {
        return h(offset, by);
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long offset) {
        return j(offset);
    }

    public static String formatPacked(long offset) {
        return j(offset);
    }
}
