package numbers;

/** Static helpers handing on to the Kotlin standard library. */
public final class NumberParser {

    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
