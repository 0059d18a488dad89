package builder;

/** toString helpers under the name the code uses: append the last fields and the closing text, then build. */
public final class BuilderTail {

    private BuilderTail() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoAndBuild(StringBuilder builder, Object value1, String text, Object value2, String suffix) {
        builder.append(value1);
        builder.append(text);
        builder.append(value2);
        builder.append(suffix);
        return builder.toString();
    }
}
