package app.navigation;

/** Static helpers handing on to the Kotlin standard library. */
public final class CharUtils {

    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
