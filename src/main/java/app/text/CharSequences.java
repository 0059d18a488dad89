package app.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class CharSequences {

    private CharSequences() {
    }

    public static Character charAtOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
