package app.ripple;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringParts {

    private StringParts() {
    }

    public static String appendAndBuild(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }
}
