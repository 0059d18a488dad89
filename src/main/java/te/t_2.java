package te;

/** Static helpers handing on to the Kotlin standard library. */
public final class t_2 {

    private t_2() {
    }

    public static Double W(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Float X(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
