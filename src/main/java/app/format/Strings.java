package app.format;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class Strings {

    private Strings() {
    }

    public static String appendIntegers(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return strings.BuilderAppender.appendIntegers(builder, value1, text1, value2, text2);
    }

    public static StringBuilder appendLongAndInt(StringBuilder builder, Object value1, String text1, Object value2) {
        return n7.Strings.appendLongAndInt(builder, value1, text1, value2);
    }

    public static StringBuilder start(String text1, Object value1, String text2, Object value2, String text3) {
        return strings.BuilderAppender.start(text1, value1, text2, value2, text3);
    }
}
