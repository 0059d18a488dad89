package app.preview;

/**
 * The reader family a previewed document goes to. The text extractor switches on the ordinal, so
 * the order is fixed.
 */
public enum DocumentType {
    Docx,
    Xlsx,
    Pptx,
    Odf,
    Legacy,
    Xps,
    Iwork,
    Unsupported;

    DocumentType() {
    }
}
