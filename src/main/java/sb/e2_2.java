package sb;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app (string building), as
 * its code calls them. Only the members callers use so far; add more as their files come in.
 */
public final class e2_2 {
    private e2_2() {
    }

    /** A new builder: prefix, first, label, second (as in "Row(index=" + index + ", line=" + line). */
    public static StringBuilder j(long second, String prefix, String label, int first) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        return builder;
    }

    /** Sets the composite key hash on the current layout node, then runs the node step (Layout's inlined updater code). */
    public static void k(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer nodeComposer, Object nodeStep) {
        f1.r_2.R(composer, compositeKeyHash, setKeyHash);
        f1.r_2.N(nodeComposer, nodeStep);
    }

    /** text.substring(index + offset), with its null check (the text after a match). */
    public static String d(int index, int offset, String text, String expression) {
        String result = text.substring(index + offset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /** first + second + third, in a builder sized by the caller (a key=value pair). */
    public static String h(String first, String second, String third, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** prefix + value (as in "indexed-text-line-" + lineNumber). */
    public static String e(long value, String prefix) {
        return prefix + value;
    }

    /** textUnit * scale (TextUnit.times: the same unit type, the value scaled). */
    public static long b(float scale, long textUnit, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, Float.intBitsToFloat((int) textUnit) * scale);
    }
}
