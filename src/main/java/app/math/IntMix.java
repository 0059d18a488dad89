package app.math;

/** hashCode helper under the name the code uses: (Integer.hashCode(value) + hash) * multiplier. */
public final class IntMix {

    private IntMix() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
