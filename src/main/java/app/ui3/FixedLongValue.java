/*
 * Wraps one long fixed at construction and returns it from a().
 */
package app.ui3;

public final class FixedLongValue implements v0.n_2 {
    public final long value;

    public FixedLongValue(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
