package formatting;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static int combineHash(Object value, int multiplier, Object other) {
        return strings.BuilderAppender.combineHash(value, multiplier, other);
    }

    public static StringBuilder concatToBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return strings.StringConcat.concatToBuilder(text1, value1, text2, value2, text3);
    }
}
