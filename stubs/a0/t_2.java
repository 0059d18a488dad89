package a0;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Obfuscated name of a class that also carries small shared helpers of the compiled app (hash steps, string
 * building, parameter checks), as its code calls them.
 */
public final class t_2 {
    private t_2() {
    }

    private static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** One hash step: (acc + hash(value)) * factor. */
    public static int g(int acc, int factor, Object value) {
        return (acc + hash(value)) * factor;
    }

    public static int c(int acc, int factor, Object value) {
        return (acc + hash(value)) * factor;
    }

    public static int e(Object value, int acc, int factor) {
        return (acc + hash(value)) * factor;
    }

    public static int h(Object value, int acc, int factor) {
        return (acc + hash(value)) * factor;
    }

    public static int d(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int d(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    /** The changed flags of a composable lambda, after its two parameter checks. */
    public static int d(Integer changed, Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return changed.intValue();
    }

    /** An empty replace group, then the error of an unmatched when. */
    public static NoWhenBranchMatchedException i(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /** The same helper under the name another version of the code calls. */
    public static NoWhenBranchMatchedException g(int key, Composer composer, boolean unused) {
        return i(key, composer, unused);
    }

    /** text + number */
    public static String m(int number, Object text) {
        return String.valueOf(text) + number;
    }

    /** Appends value and end, and gives the text. */
    public static String m(Object end, StringBuilder sb, Object value) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String r(Object end, StringBuilder sb, Object value) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String p(Object value, Object end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String k(Object value, Object end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends a, b, c, d. */
    public static void y(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void z(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Appends inner, before, value, after. */
    public static void x(Object value, Object inner, Object before, Object after, StringBuilder sb) {
        sb.append(inner);
        sb.append(before);
        sb.append(value);
        sb.append(after);
    }

    /** first + inner + second + value + end */
    public static String o(Object value, Object first, Object inner, Object second, Object end) {
        return String.valueOf(first) + inner + second + value + end;
    }

    /** A builder holding first, value, second, tail. */
    public static StringBuilder o(Object value, Object first, Object second, Object tail) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(value);
        sb.append(second);
        sb.append(tail);
        return sb;
    }

    /** A builder holding first, inner, second, value, third. */
    public static StringBuilder s(Object value, Object first, Object inner, Object second, Object third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(inner);
        sb.append(second);
        sb.append(value);
        sb.append(third);
        return sb;
    }

    /** A builder holding first, a, second, b, third. */
    public static StringBuilder u(Object first, Object second, Object third, Object a, Object b) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
        sb.append(third);
        return sb;
    }

    /** first + value + second + tail */
    public static String n(Object value, Object first, Object second, Object tail) {
        return String.valueOf(first) + value + second + tail;
    }

    /** ((value % a) + b) % c */
    public static int b(int value, int a, int b, int c) {
        return ((value % a) + b) % c;
    }

    /** text.substring(start, end) */
    public static String q(String text, int start, int end, String message) {
        String result = text.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /** The error for a failed check. */
    public static IllegalStateException j(Object message) {
        return new IllegalStateException(message.toString());
    }

    /** state.value = resources.getString(id) */
    public static void s(android.content.res.Resources resources, int id, String message, androidx.compose.runtime.MutableState state) {
        String text = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, message);
        state.setValue(text);
    }

    /** callback(resources.getString(id)) */
    public static void t(android.content.res.Resources resources, int id, String message, kotlin.jvm.functions.Function1 callback) {
        String text = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, message);
        callback.invoke(text);
    }

    /** callback(value) */
    public static void r(Object value, kotlin.jvm.functions.Function1 callback) {
        callback.invoke(value);
    }

    /** regex.find(input): the first match, or null. */
    public static kotlin.text.MatchResult p(CharSequence input, kotlin.text.Regex regex) {
        return regex.find(input, 0);
    }

    /** Layout's updater: measure policy, composition locals and key hash; the node step that follows (as n2.a_2.g). */
    public static Object i(Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, Composer sameComposer,
            androidx.compose.runtime.CompositionLocalMap locals, int compositeKeyHash) {
        return n2.a_2.g(composer, policy, sameComposer, locals, compositeKeyHash);
    }
}
