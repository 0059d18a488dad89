/*
 * Four document risk categories, each a plain constant with no data.
 */
package app.document2;

public enum DocumentRiskType {
    PdfWithoutSelectableText,
    PdfWithFillableForm,
    DocumentWithHiddenData,
    ImageWithMetadata;
}
