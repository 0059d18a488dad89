package ff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Shared code sequences (hash steps, string building) that several classes call under this name. */
public final class f_2 {

    private f_2() {
    }

    public static int a(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int b(int hash, int factor, List value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int d(byte[] value, int hash, int factor) {
        return (hash + Arrays.hashCode(value)) * factor;
    }

    public static androidx.compose.ui.focus.FocusRequester e(androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.focus.FocusRequester focusRequester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    public static String f(int first, int second, String separator) {
        return first + separator + second;
    }

    public static String g(int value, String suffix) {
        return value + suffix;
    }

    public static String h(int value, String text, String separator, String end, StringBuilder builder) {
        builder.append(text);
        builder.append(separator);
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String i(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String j(String end, StringBuilder builder, List value) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String k(StringBuilder builder, float value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String l(StringBuilder builder, int first, String separator, int second, String end) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder.toString();
    }

    public static String m(StringBuilder builder, boolean first, String separator, boolean second, String end) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder n(String a, String b, String c, List d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static Object o(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** Sets the composite key hash on the current layout node, then runs the node step (Layout's inlined updater code). */
    public static void q(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer nodeComposer, Object nodeStep) {
        f1.r_2.R(composer, compositeKeyHash, setKeyHash);
        f1.r_2.N(nodeComposer, nodeStep);
    }

    public static void u(StringBuilder builder, int first, String separator, int second, String end) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
    }

    public static void v(StringBuilder builder, String first, int firstValue, String second, int secondValue) {
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
    }
}
