package sheets;

/** Static helpers handing on to the Kotlin standard library. */
public final class ValueParsers {

    private ValueParsers() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
