package k5;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app (hash steps, string
 * building, interpolation), as its code calls them.
 */
public final class e_2 {
    private e_2() {
    }

    /** One hash step with a long: (acc + hash(value)) * factor. */
    public static int f(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** One hash step with a boolean: (acc + hash(value)) * factor. */
    public static int i(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One hash step with a float: (acc + hash(value)) * factor. */
    public static int d(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Checks value against null (named name), then stores the first limit chars of text. */
    public static void u(String value, String name, String text, int limit, MutableState state) {
        Intrinsics.checkNotNullParameter(value, name);
        state.setValue(StringsKt.take(text, limit));
    }

    /** Linear step: (end - start) * fraction + base. */
    public static float c(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Appends value and suffix and returns the text. */
    public static String q(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix + first + middle + second + suffix, left open for more. */
    public static StringBuilder r(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** Lower-cases text in locale and tells whether values holds it. */
    public static boolean y(String text, Locale locale, String message, Collection values) {
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return values.contains(lower);
    }

    /** The four strings joined. */
    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** (a + b - c) / d, for rounding a division up. */
    public static long j(long a, long b, long c, long d) {
        return (a + b - c) / d;
    }

    /** base + sin(angle) * value. */
    public static double z(double angle, double value, double base) {
        return base + Math.sin(angle) * value;
    }

    /** text.substring(start, end + add). */
    public static String l(int end, int add, int start, String text, String message) {
        String sub = text.substring(start, end + add);
        Intrinsics.checkNotNullExpressionValue(sub, message);
        return sub;
    }

    /** Checks text against null (named name) and returns it trimmed. */
    public static String m(String text, String name, String same) {
        Intrinsics.checkNotNullParameter(text, name);
        return StringsKt.trim((CharSequence) same).toString();
    }
}
