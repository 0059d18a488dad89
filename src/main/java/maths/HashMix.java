package maths;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    /** (value + the float whose bits are given) / divisor. */
    public static float average(float value, float divisor, int otherBits) {
        return (value + Float.intBitsToFloat(otherBits)) / divisor;
    }
}
