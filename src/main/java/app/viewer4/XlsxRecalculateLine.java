/*
 * Immutable triple of ints with value equality, a matching hashCode and toString.
 */
package app.viewer4;

public final class XlsxRecalculateLine {
    public final int string;
    public final int plural;
    public final int count;

    /**
     * The last argument is a mask of defaults that overrides whatever was passed: bit 1 zeroes
     * string, bit 2 zeroes plural, bit 4 zeroes count. Example: (5, 7, 9, 2) yields string 5,
     * plural 0, count 9.
     */
    public XlsxRecalculateLine(int i, int i6, int i7, int i8) {
        this.string = (i8 & 1) != 0 ? 0 : i;
        this.plural = (i8 & 2) != 0 ? 0 : i6;
        this.count = (i8 & 4) != 0 ? 0 : i7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxRecalculateLine)) {
            return false;
        }
        XlsxRecalculateLine xlsxRecalculateLine = (XlsxRecalculateLine) obj;
        return this.string == xlsxRecalculateLine.string && this.plural == xlsxRecalculateLine.plural && this.count == xlsxRecalculateLine.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + a1.j_2.b(this.plural, Integer.hashCode(this.string) * 31, 31);
    }

    @Override
    public final String toString() {
        return q.w_2.l(ic.d2_2.p(this.string, this.plural, "XlsxRecalculateLine(string=", ", plural=", ", count="), this.count, ")");
    }
}
