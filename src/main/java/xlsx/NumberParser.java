package xlsx;

/** Static helpers handing on to the Kotlin standard library. */
public final class NumberParser {

    private NumberParser() {
    }

    public static Double parseNumber(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
