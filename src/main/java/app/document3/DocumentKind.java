/*
 * Enumerates four document categories, told apart by text, forms, hidden data or image metadata.
 */
package app.document3;

public enum DocumentKind {
    PdfWithoutSelectableText,
    PdfWithFillableForm,
    DocumentWithHiddenData,
    ImageWithMetadata;

    DocumentKind() {
    }
}
