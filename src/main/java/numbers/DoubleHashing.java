package numbers;

/** hashCode helper under the name the code uses: (Double.hashCode(value) + hash) * multiplier. */
public final class DoubleHashing {

    private DoubleHashing() {
    }

    public static int combine(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }
}
