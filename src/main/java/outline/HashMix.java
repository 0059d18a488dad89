package outline;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Checks the parameter, then stores the text cut to at most limit chars. */
    public static void checkTakeAndSet(String value, String name, String text, int limit, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        state.setValue(kotlin.text.StringsKt.take(text, limit));
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
