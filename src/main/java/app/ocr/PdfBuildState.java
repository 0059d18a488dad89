/*
 * Three outcomes, Searchable, Blank and Failed, with no data attached.
 */
package app.ocr;

public enum PdfBuildState {
    Searchable,
    Blank,
    Failed
}
