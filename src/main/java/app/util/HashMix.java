package app.util;

import androidx.compose.runtime.MutableState;

/** Small hash and state helpers for hashCode bodies and state writes. */
public final class HashMix {

    private HashMix() {
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Stores a packed value, boxed as the b2.b_2 box the state is read with. */
    public static void resetState(long packed, MutableState state) {
        state.setValue(new b2.b_2(packed));
    }
}
