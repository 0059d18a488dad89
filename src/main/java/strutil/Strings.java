package strutil;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder startWithDouble(Object value1, String text1, String text2) {
        return text.Strings.startWithDouble(value1, text1, text2);
    }
}
