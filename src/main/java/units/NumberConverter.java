package units;

/** Static helpers for packed Compose unit values. */
public final class NumberConverter {

    private NumberConverter() {
    }

    /**
     * The float value held in the low 32 bits of a packed TextUnit; the unit type in the high bits
     * is dropped.
     */
    public static float toFloat(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
