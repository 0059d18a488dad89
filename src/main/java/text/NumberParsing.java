package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class NumberParsing {

    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
