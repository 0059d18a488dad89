package records;

/** toString helper: appends to a StringBuilder in the given order. */
public final class RecordFormatter {

    private RecordFormatter() {
    }

    /** Appends value, text and value2. */
    public static void appendLongField(long value, String text, String value2, StringBuilder builder) {
        builder.append(value).append(text).append(value2);
    }
}
