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
}
