package app.strings;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static String appendAndBuild(String text1, Object value1, Object value2) {
        return strings.BuilderAppender.appendAndBuild(text1, value1, value2);
    }

    public static String appendAndBuild(StringBuilder builder, Object value1, String text1) {
        return strings.StringBuilders.appendAndBuild(builder, value1, text1);
    }

    public static String format(Object value1, String text1) {
        return strings.BuilderAppender.format(value1, text1);
    }

    public static String join(Object value1, Object value2, String text1) {
        return strings.BuilderAppender.join(value1, value2, text1);
    }
}
