package setsupport;

import java.util.Set;

/** Hash and toString steps for a Set field. */
public final class SetSupport {

    private SetSupport() {
    }

    /** Adds the set's hash to result, then multiplies by factor. */
    public static int hashStep(Set value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static void appendFlags(StringBuilder builder, boolean first, String secondLabel, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }
}
