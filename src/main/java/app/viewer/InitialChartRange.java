/*
 * Holds one range string and compares by it: equals is true for the same object, false for other
 * types, and otherwise the result of le.k_2.c on both ranges.
 */
package app.viewer;

public final class InitialChartRange {
    public final String range;

    public InitialChartRange(String range) {
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialChartRange)) {
            return false;
        }
        InitialChartRange initialChartRange = (InitialChartRange) obj;
        if (le.k_2.c(this.range, initialChartRange.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null range makes this throw NullPointerException.
        return this.range.hashCode();
    }

    @Override
    public final String toString() {
        return q5.x_2.j("XlsxInitialChartRange(range=", this.range, ")");
    }
}
