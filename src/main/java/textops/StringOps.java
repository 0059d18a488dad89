package textops;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringOps {

    private StringOps() {
    }

    public static String stripPrefix(CharSequence prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
