package te;

/** Static helpers handing on to the Kotlin standard library. */
public final class o_2 {

    private o_2() {
    }

    public static String R(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
