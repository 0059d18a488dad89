package app.lists;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class ListAppender {

    private ListAppender() {
    }

    public static String addConcat(String text1, Object value1, String text2, Object value2) {
        ((java.util.List) value2).add(new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString());
        return null;
    }
}
