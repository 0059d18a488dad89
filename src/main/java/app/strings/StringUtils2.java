package app.strings;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
