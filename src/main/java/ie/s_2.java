package ie;

/** Static helpers handing on to the Kotlin standard library. */
public final class s_2 {

    private s_2() {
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
