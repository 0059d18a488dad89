package display;

/** toString helper: appends to a StringBuilder in the given order. */
public final class BoxFormatter {

    private BoxFormatter() {
    }

    /** Appends text1, value and text2. */
    public static void appendStringField(String text1, String value, String text2, StringBuilder builder) {
        builder.append(text1).append(value).append(text2);
    }
}
