package w0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Outlined helpers of the shrunk library under a shrunk name, handing on to the real library (only the string and
 * layout members the code calls; the path-builder members are not here).
 */
public final class a_2 {
    private a_2() {
    }

    /** first + second + third. */
    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    /** checkNotNullParameter(value, name), then a new empty builder. */
    public static StringBuilder g(String value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    /** A new builder holding text. */
    public static StringBuilder f(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** Appends before, value and after to builder and returns its text (the end of a toString). */
    public static String c(int value, String before, String after, StringBuilder builder) {
        builder.append(before);
        builder.append(value);
        builder.append(after);
        return builder.toString();
    }

    /** Appends the three texts to builder. */
    public static void k(String first, String second, String third, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /** Modifier.weight(weight, fill) of a Row or Column child (both give the same layout weight). */
    public static Modifier h(float weight, Modifier modifier, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
