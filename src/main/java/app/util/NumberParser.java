package app.util;

/** Static helpers handing on to the Kotlin standard library. */
public final class NumberParser {

    private NumberParser() {
    }

    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
