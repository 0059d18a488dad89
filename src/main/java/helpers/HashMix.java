package helpers;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    public static void addPair(String first, Object second, java.util.List list) {
        list.add(new kotlin.Pair(first, second));
    }

    public static void addRow(String first, Object second, java.util.List list) {
        list.add(new kotlin.Pair(first, second));
    }

    /** Checks the parameter, then stores the text cut to at most limit chars. */
    public static void validateAndSet(String value, String name, String text, int limit, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        state.setValue(kotlin.text.StringsKt.take(text, limit));
    }
}
