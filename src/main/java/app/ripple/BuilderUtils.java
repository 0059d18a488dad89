package app.ripple;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    public static String finishBuilder(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }
}
