package g3;

/**
 * A TextRange under a shrunk name: statics on the packed long (g start, f end, d collapsed, e length, as the
 * ordered min and max), and the boxed range.
 */
public final class r0_2 extends text.Selection {
    public r0_2(long packedValue) {
        super(packedValue);
    }

    public static int g(long range) {
        return min(range);
    }

    public static int f(long range) {
        return max(range);
    }

    public static boolean d(long range) {
        return isCollapsed(range);
    }

    public static int e(long range) {
        return getLength(range);
    }
}
