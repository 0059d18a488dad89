/*
 * Carries the output of a PDF build as two final public fields and gives it value-style equals,
 * hashCode and toString; the byte array is kept exactly as passed in, and toString renders every
 * element of it.
 */
package app.batch;

import app.layout.LayoutMath;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Результат сборки PDF: байты и число страниц, для которых OCR был пропущен. */
public final class ScanPdfBuildResult {
    public final byte[] bytes;
    public final int ocrSkippedPages;

    public ScanPdfBuildResult(int ocrSkippedPages, byte[] bytes) {
        // Rejects a null array up front, so the bytes field is never null afterwards.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        this.ocrSkippedPages = ocrSkippedPages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScanPdfBuildResult)) return false;
        ScanPdfBuildResult other = (ScanPdfBuildResult) o;
        if (!Intrinsics.areEqual(this.bytes, other.bytes)) return false;
        return this.ocrSkippedPages == other.ocrSkippedPages;
    }

    @Override
    public int hashCode() {
        // Count 2 and an array content hash of 10 give 2 + 31 * 10 = 312.
        return Integer.hashCode(ocrSkippedPages) + 31 * Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        String bytesString = Arrays.toString(this.bytes);
        int ocrSkippedPages = this.ocrSkippedPages;
        return LayoutMath.concatFiveParts(ocrSkippedPages, "ScanPdfBuildResult(bytes=", bytesString, ", ocrSkippedPages=", ")");
    }
}
