package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class IntFormatting {

    private IntFormatting() {
    }

    public static String addWithAffixes(Object value1, String text1, String text2, Object value2) {
        ((java.util.List) value2).add(new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString());
        return null;
    }
}
