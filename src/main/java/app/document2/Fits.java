/*
 * Records a fit result, a line count plus an optional size percentage, as a Marker10 value with
 * field-wise equality.
 */
package app.document2;

public final class Fits implements Marker10 {
    public final int lineCount;
    public final Integer fittedSizePercent;

    public Fits(int i, Integer num) {
        this.lineCount = i;
        this.fittedSizePercent = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fits)) {
            return false;
        }
        Fits fits = (Fits) obj;
        if (this.lineCount != fits.lineCount) {
            return false;
        }
        return le.k_2.c(this.fittedSizePercent, fits.fittedSizePercent);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.lineCount) * 31;
        Integer num = this.fittedSizePercent;
        // A null fittedSizePercent contributes 0, so lineCount 3 with no percentage hashes to 3 *
        // 31 = 93.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Fits(lineCount=" + this.lineCount + ", fittedSizePercent=" + this.fittedSizePercent + ")";
    }
}
