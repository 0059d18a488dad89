package x0;

import java.util.List;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/**
 * Outlined library helpers under a shrunk name (the members the code calls): string building of generated toString
 * and concatenation, Pair list adds, and the Row/Column weight modifier (callers run the weight > 0 check first).
 */
public final class a_2 {
    private a_2() {
    }

    /** Ends a generated toString: appends label, value and suffix to builder and returns its text. */
    public static String a(Object value, String label, String suffix, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** first + separator + second. */
    public static String b(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** modifier.weight(weight, fill) of a Row or Column scope. */
    public static Modifier c(float weight, boolean fill, Modifier modifier) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }

    /** list.add(first to second). */
    public static void f(Object first, Object second, List list) {
        list.add(new kotlin.Pair(first, second));
    }
}
