package text3;

/** Static helpers handing on to the Kotlin standard library. */
public final class NumberParser {

    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    /**
     * The result is boxed, so callers that unbox it must check for null first.
     */
    public static Float parseFloat(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }

    public static Double parseNumber(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Double parseNumberOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
