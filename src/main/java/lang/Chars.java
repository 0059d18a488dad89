package lang;

/** Static helpers handing on to the Kotlin standard library. */
public final class Chars {

    private Chars() {
    }

    public static Integer digitOrNull(char c, int radix) {
        return kotlin.text.CharsKt.digitToIntOrNull(c, radix);
    }
}
