package text;

/** Static helpers handing on to the Kotlin standard library. */
public final class NumberStrings {

    private NumberStrings() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
