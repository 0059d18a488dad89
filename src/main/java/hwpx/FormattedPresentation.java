/*
 * Result pairing a generated presentation's bytes with the Statistics gathered while producing it.
 */
package hwpx;

import java.util.Arrays;

public final class FormattedPresentation implements FormattableResult {
    public final byte[] pptxBytes;
    public final Statistics statistics;

    public FormattedPresentation(byte[] pptxBytes, Statistics statistics) {
        this.pptxBytes = pptxBytes;
        this.statistics = statistics;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FormattedPresentation)) {
            return false;
        }
        FormattedPresentation other = (FormattedPresentation) object;
        return ae.l_2.c(this.pptxBytes, other.pptxBytes)
                && ae.l_2.c(this.statistics, other.statistics);
    }

    @Override
    public int hashCode() {
        // Hashes the array's contents rather than its identity, so equal bytes and statistics give
        // equal hashes; statistics must be non-null here.
        return (Arrays.hashCode(this.pptxBytes) * 31) + this.statistics.hashCode();
    }

    @Override
    public String toString() {
        // Prints every byte of the array, so the text grows with the presentation's size.
        return "Formatted(pptxBytes=" + Arrays.toString(this.pptxBytes) + ", statistics=" + this.statistics + ")";
    }
}
