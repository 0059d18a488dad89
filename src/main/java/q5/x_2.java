package q5;

import androidx.lifecycle.b_2;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app (vector path steps,
 * hash steps, string building), as its code calls them. The path steps belong to the build whose
 * paths are b_2 kind 11.
 */
public final class x_2 {
    private x_2() {
    }

    /** Offset of a centered item: round((1 + bias) * half). */
    public static int a(int one, float bias, float half) {
        return Math.round((one + bias) * half);
    }

    /** One hash step with an object: (acc + value.hashCode()) * factor. */
    public static int c(int acc, int factor, Object value) {
        return (acc + value.hashCode()) * factor;
    }

    /** A new path: moveTo(x, y), lineTo(x2, y2). */
    public static b_2 d(float x, float y, float x2, float y2) {
        b_2 path = new b_2(11);
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    /** A new path: moveTo(x, y), then relative horizontal, vertical and horizontal lines. */
    public static b_2 e(float x, float y, float dx, float dy, float dx2) {
        b_2 path = new b_2(11);
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(dx2);
        return path;
    }

    /** lineTo twice, then close. */
    public static void q(b_2 path, float x, float y, float x2, float y2) {
        path.lineTo(x, y);
        path.lineTo(x2, y2);
        path.close();
    }

    /** moveTo(x, y), then a relative horizontal and a relative vertical line. */
    public static void s(b_2 path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** close, moveTo(x, y), lineTo(x2, y2). */
    public static void t(b_2 path, float x, float y, float x2, float y2) {
        path.close();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
    }

    /** lineTo(x, y), a relative horizontal and a relative vertical line, then close. */
    public static void u(b_2 path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }

    /** label + separator + value. */
    public static String g(int value, String label, String separator) {
        return label + separator + value;
    }

    /** Appends value and suffix and returns the text. */
    public static String h(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String i(String a, String b) {
        return a + b;
    }

    public static String j(String a, Object b, String c) {
        return a + b + c;
    }

    /** prefix + value + next, left open for more. */
    public static StringBuilder k(long value, String prefix, String next) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    /** a + b + c + value, left open for more. */
    public static StringBuilder l(long value, String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(value);
        return sb;
    }

    /** a + b + c + d + e, left open for more. */
    public static StringBuilder m(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends prefix, value and next. */
    public static void p(long value, String prefix, String next, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        sb.append(next);
    }

    /** Appends the four values in order. */
    public static void r(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
