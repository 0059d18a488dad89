package s3;

/**
 * Constraints under a shrunk name: a Constraints is its packed long (boxed, the library's Constraints).
 * i/h max width/height, k/j min width/height, e bounded width, a create, b copy (a mask of the sizes kept).
 */
public final class a_2 {
    private a_2() {
    }

    public static int i(long constraints) {
        return ConstraintsBridge.maxWidth(constraints);
    }

    public static int h(long constraints) {
        return ConstraintsBridge.maxHeight(constraints);
    }

    public static int k(long constraints) {
        return ConstraintsBridge.minWidth(constraints);
    }

    public static int j(long constraints) {
        return ConstraintsBridge.minHeight(constraints);
    }

    public static boolean e(long constraints) {
        return ConstraintsBridge.hasBoundedWidth(constraints);
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsBridge.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long b(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsBridge.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long unbox(Object constraints) {
        return ConstraintsBridge.unbox(constraints);
    }
}
