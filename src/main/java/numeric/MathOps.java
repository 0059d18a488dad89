package numeric;

/**
 * Small arithmetic steps shared by generated code.
 */
public final class MathOps {
    private MathOps() {
    }

    /** Returns (c - a * b) / d. */
    public static double mulSubDiv(double a, double b, double c, double d) {
        return (c - (a * b)) / d;
    }

    /** Returns (a * b + c) / d. */
    public static double mulAddDiv(double a, double b, double c, double d) {
        return ((a * b) + c) / d;
    }
}
