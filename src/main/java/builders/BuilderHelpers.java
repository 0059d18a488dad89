package builders;

/** toString helper under the name the code uses: ends a builder with a value and a closing text. */
public final class BuilderHelpers {

    private BuilderHelpers() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
