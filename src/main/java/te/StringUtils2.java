package te;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
