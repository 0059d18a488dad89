package app.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class CharSequenceExtensions {

    private CharSequenceExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
