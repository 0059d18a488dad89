package app.support;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Checks the parameter, then stores the text cut to at most limit chars. */
    public static void validate(String value, String name, String text, int limit, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        state.setValue(kotlin.text.StringsKt.take(text, limit));
    }

    /** Checks the parameter, then stores the text cut to at most limit chars. */
    public static void storeChecked(String value, String name, String text, int limit, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        state.setValue(kotlin.text.StringsKt.take(text, limit));
    }
}
