package s3;

/**
 * Constraints functions under a shrunk name (a Constraints is its packed long): b and h create (b with a mask of
 * the sizes left out: 0 for the minimums, unbounded for the maximums), g constrainWidth, f constrainHeight, i offset, l the library's
 * "size can't be represented" failure (it always throws).
 */
public final class b_2 {
    private b_2() {
    }

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsBridge.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsBridge.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static int g(int width, long constraints) {
        return ConstraintsBridge.constrainWidth(width, constraints);
    }

    public static long i(int horizontal, int vertical, long constraints) {
        return ConstraintsBridge.offset(horizontal, vertical, constraints);
    }

    public static Void l(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** constrainHeight: height coerced into the constraints' height range. */
    public static int f(int height, long constraints) {
        int minHeight = ConstraintsBridge.minHeight(constraints);
        int maxHeight = ConstraintsBridge.maxHeight(constraints);
        return height < minHeight ? minHeight : height > maxHeight ? maxHeight : height;
    }
}
