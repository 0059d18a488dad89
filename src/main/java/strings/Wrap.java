package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Wrap {

    private Wrap() {
    }

    public static String around(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
