/*
 * Wraps one range string in a value type whose equality and hash depend on that string alone.
 */
package app.viewer4;

public final class XlsxInitialChartRange {
    public final String range;

    public XlsxInitialChartRange(String str) {
        this.range = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxInitialChartRange)) {
            return false;
        }
        XlsxInitialChartRange xlsxInitialChartRange = (XlsxInitialChartRange) obj;
        if (ae.l_2.c(this.range, xlsxInitialChartRange.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls range.hashCode() directly, so a null range makes hashing throw
        // NullPointerException.
        return this.range.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built from the class-name prefix, the range and a closing parenthesis.
        return q.w_2.k("XlsxInitialChartRange(range=", this.range, ")");
    }
}
