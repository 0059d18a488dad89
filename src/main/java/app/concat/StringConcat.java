/*
 * Builds strings for toString-style output and folds values into int hashes. startBuilder, or
 * concatFields, opens a builder that finishWithInt then closes.
 */
package app.concat;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringConcat {

    private StringConcat() {
    }

    public static void appendAll(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    /**
     * Adds the value's hash (0 for null) to the running hash and then multiplies, wrapping on
     * overflow: (1, "a", 31) gives (1 + 97) * 31 = 3038. hashStep below does the same.
     */
    public static int combineString(int hash, Object value, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashStep(int hash, Object value, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /**
     * String.valueOf keeps a null first argument from throwing: concat(null, 5) gives "null5".
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * Example: concat(3, 4, "Size(", ", ", ")") returns "Size(3, 4)".
     */
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static StringBuilder concatFields(String prefix, Object first, String separator, Object second, String next) {
        return startBuilder(prefix, first, separator, second, next);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    /**
     * Expects a builder from startBuilder; appends the int and the suffix, then returns the
     * finished text.
     */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
