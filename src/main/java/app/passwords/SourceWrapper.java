package app.passwords;

import app.document2.PdfDecryptionResult;

/**
 * SourceReader implementation that only holds a PdfDecryptionResult in a final field.
 */
public final class SourceWrapper implements SourceReader {
    public final PdfDecryptionResult source;

    public SourceWrapper(PdfDecryptionResult pdfDecryptionResult) {
        this.source = pdfDecryptionResult;
    }
}
