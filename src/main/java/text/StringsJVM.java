package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringsJVM {

    private StringsJVM() {
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
