package listsupport;

import java.util.List;

/** Hash and toString steps for a List field. */
public final class ListSupport {

    private ListSupport() {
    }

    /** Adds the list's hash to result, then multiplies by factor. */
    public static int hashStep(int result, int factor, List value) {
        return (result + value.hashCode()) * factor;
    }

    /** Starts a toString builder: prefix, first value, label, second value, next label. */
    public static StringBuilder startBuilder(String prefix, Object first, String secondLabel, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
