package n7;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Obfuscated name of a class of small shared string helpers of the compiled app, as its code calls them. */
public final class q_2 {
    private q_2() {
    }

    /** The input split around matches of regex (limit 0: no limit). */
    public static List<String> k(int limit, String regex, CharSequence input) {
        return new Regex(regex).split(input, limit);
    }

    /** A matcher of regex over input. */
    public static Matcher l(String regex, String message, String input, String name, String same) {
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, message);
        Intrinsics.checkNotNullParameter(input, name);
        return pattern.matcher(same);
    }

    /** Appends a, b and c to out. */
    public static void r(String a, String b, String c, StringBuilder out) {
        out.append(a);
        out.append(b);
        out.append(c);
    }

    /** Appends a, value and b to out. */
    public static void p(Object value, String a, String b, StringBuilder out) {
        out.append(a);
        out.append(value);
        out.append(b);
    }

    /** Appends label, value and suffix, and returns the text. */
    public static String f(StringBuilder sb, String label, Object value, String suffix) {
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix + value + next, left open for more. */
    public static StringBuilder h(double value, String prefix, String next) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    public static String c(Object a, String b, Object c, String d) {
        return a + b + c + d;
    }

    /** Appends first, label and second. */
    public static void s(StringBuilder sb, Object first, String label, Object second) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
    }

    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** prefix + first + middle + second + suffix. */
    public static String b(Object first, String prefix, String middle, Object second, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
