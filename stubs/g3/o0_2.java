package g3;

/**
 * A TextRange under a shrunk name (the name also stood for TextLayoutResult in another build; those values are
 * typed as the real TextLayoutResult): statics on the packed long (g start, f end, d collapsed, e length, as the
 * ordered min and max, c equality), and the boxed range (a, its packed value).
 */
public final class o0_2 extends text.Selection {
    /** The empty range at 0. */
    public static final long b = 0L;

    public final long a;

    public o0_2(long packedValue) {
        super(packedValue);
        this.a = packedValue;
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

    public static boolean c(long range, long other) {
        return range == other;
    }
}
