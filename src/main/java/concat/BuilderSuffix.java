package concat;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderSuffix {

    private BuilderSuffix() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }
}
