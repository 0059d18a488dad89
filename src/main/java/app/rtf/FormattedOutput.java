/*
 * ConversionResult variant pairing a byte payload with a PresentationStatistics; equality, hash
 * and text form cover both.
 */
package app.rtf;

import java.util.Arrays;

import le.k_2;

public final class FormattedOutput implements ConversionResult {
    public final byte[] pptxBytes;
    public final PresentationStatistics statistics;

    public FormattedOutput(byte[] pptxBytes, PresentationStatistics statistics) {
        this.pptxBytes = pptxBytes;
        this.statistics = statistics;
    }

    public final boolean equals(Object other) {
        FormattedOutput formattedOutput;
        if (this != other) {
            formattedOutput = other instanceof FormattedOutput ? (FormattedOutput) other : null;
            if (formattedOutput == null || !k_2.c(this.pptxBytes, formattedOutput.pptxBytes) || !k_2.c(this.statistics, formattedOutput.statistics)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // hash = 31*Arrays.hashCode(pptxBytes) + statistics.hashCode(). Arrays.hashCode reads the
        // byte content, and a null array contributes 0, but statistics must be non-null.
        int hashCode = Arrays.hashCode(this.pptxBytes) * 31;
        return this.statistics.hashCode() + hashCode;
    }

    public final String toString() {
        // Arrays.toString lists every byte, so the text grows with the payload length.
        String arrays = Arrays.toString(this.pptxBytes);
        return "Formatted(pptxBytes=" + arrays + ", statistics=" + this.statistics + ")";
    }
}
