package concat;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Labels {

    private Labels() {
    }

    public static String withNumber(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }
}
