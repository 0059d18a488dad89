package ie;

/** Static helpers handing on to the Kotlin standard library. */
public class NumberParser {

    protected NumberParser() {
    }

    public static Float A0(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Double z0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
