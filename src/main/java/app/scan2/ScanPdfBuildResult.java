/*
 * Pairs a byte array with the number of pages counted in ocrSkippedPages.
 */
package app.scan2;

import java.util.Arrays;

public final class ScanPdfBuildResult {
    public final byte[] bytes;
    public final int ocrSkippedPages;

    public ScanPdfBuildResult(int ocrSkippedPages, byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.ocrSkippedPages = ocrSkippedPages;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ScanPdfBuildResult && le.k_2.c(bytes, ((ScanPdfBuildResult) other).bytes) && ocrSkippedPages == ((ScanPdfBuildResult) other).ocrSkippedPages);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array contents, not from its identity.
        return ((Arrays.hashCode(bytes) * 31) + ocrSkippedPages);
    }

    @Override
    public final String toString() {
        // Every byte is printed, so the text grows with the array size.
        return "ScanPdfBuildResult(bytes=" + Arrays.toString(bytes) + ", ocrSkippedPages=" + ocrSkippedPages + ")";
    }
}
