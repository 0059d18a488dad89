package app.helpers;

import androidx.compose.runtime.MutableState;

/** Small hash and state helpers for hashCode bodies and state writes. */
public final class HashMix {

    private HashMix() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Stores a packed offset, boxed as the real Offset. */
    public static void setOffset(long packed, MutableState state) {
        state.setValue(app.geometry.Offset.box(packed));
    }

    /** Stores a packed offset, boxed as the b2.b_2 box the state is read with. */
    public static void storeOffset(long packed, MutableState state) {
        state.setValue(new b2.b_2(packed));
    }

    /** Checks the parameter, then stores the text cut to at most limit chars. */
    public static void storeText(String value, String name, String text, int limit, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        state.setValue(kotlin.text.StringsKt.take(text, limit));
    }

    /** Checks the parameter, then stores the text cut to at most limit chars. */
    public static void applyText(String value, String name, String text, int limit, androidx.compose.runtime.MutableState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        state.setValue(kotlin.text.StringsKt.take(text, limit));
    }
}
