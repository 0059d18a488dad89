package b2;

/**
 * A boxed Offset under a shrunk name (the packed offset in a: x float bits high, y float bits low),
 * with the Offset operations the code uses on packed offsets.
 */
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    public static b_2 a(long packed) {
        return new b_2(packed);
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
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return j(a);
    }
}
