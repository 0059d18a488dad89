package text.text2;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashUtils {

    private HashUtils() {
    }

    public static String appendIntAndFinish(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendLongBetween(long value, String label, String next, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }
}
