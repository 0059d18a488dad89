package strings;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringsKt {

    private StringsKt() {
    }

    public static String padStart(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }
}
