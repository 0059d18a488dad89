package textutil;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringParsing {

    private StringParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
