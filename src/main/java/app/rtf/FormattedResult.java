/*
 * Successful export outcome pairing the produced document bytes with their statistics. Equality
 * and hashing follow the array contents rather than array identity.
 */
package app.rtf;

import java.util.Arrays;

public final class FormattedResult implements ExportOutcome {

    public final byte[] docxBytes;
    public final DocumentStatistics statistics;

    public FormattedResult(byte[] docxBytes, DocumentStatistics statistics) {
        this.docxBytes = docxBytes;
        this.statistics = statistics;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof FormattedResult) {
            FormattedResult that = (FormattedResult) other;
            // Both fields go through le.k_2.c instead of comparing references directly.
            if (!le.k_2.c(this.docxBytes, that.docxBytes)) return false;
            if (!le.k_2.c(this.statistics, that.statistics)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        byte[] d = this.docxBytes;
        // Arrays.hashCode hashes byte contents, keeping equal arrays consistent with equals; a
        // null statistics throws NullPointerException here.
        return Arrays.hashCode(d) * 31 + this.statistics.hashCode();
    }

    public String toString() {
        // Prints every byte, so large documents yield very long strings.
        return "Formatted(docxBytes=" + Arrays.toString(this.docxBytes) + ", statistics=" + this.statistics + ")";
    }
}
