package c2;

/**
 * A boxed Color under a shrunk name (the packed colour in a), with the Color statics the code uses:
 * b Black, c DarkGray, d White, e Red, f Green, g Blue, h Yellow, i Transparent, j Unspecified.
 */
public final class v_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFF444444L << 32;
    public static final long d = 0xFFFFFFFFL << 32;
    public static final long e = 0xFFFF0000L << 32;
    public static final long f = 0xFF00FF00L << 32;
    public static final long g = 0xFF0000FFL << 32;
    public static final long h = 0xFFFFFF00L << 32;
    public static final long i = 0L;
    public static final long j = 16L;
    public static final int k = 0;

    public final long a;

    public v_2(long value) {
        this.a = value;
    }

    public static v_2 a(long value) {
        return new v_2(value);
    }

    /** The colour with another alpha. */
    public static long c(float alpha, long color) {
        return GraphicsBridge.copyAlpha(color, alpha);
    }

    public static boolean d(long first, long second) {
        return first == second;
    }

    public static float i(long color) {
        return GraphicsBridge.red(color);
    }

    public static float h(long color) {
        return GraphicsBridge.green(color);
    }

    public static float f(long color) {
        return GraphicsBridge.blue(color);
    }

    public static float e(long color) {
        return GraphicsBridge.alpha(color);
    }

    public static String j(long color) {
        return GraphicsBridge.text(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return GraphicsBridge.text(a);
    }
}
