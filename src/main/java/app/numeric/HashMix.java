package app.numeric;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    /** (value - origin) * scale + offset. */
    public static float lerp(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
