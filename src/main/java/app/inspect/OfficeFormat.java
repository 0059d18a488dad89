/*
 * Lists the supported document families: the three OOXML formats and OpenDocument.
 */
package app.inspect;

public enum OfficeFormat {
    Docx,
    Xlsx,
    Pptx,
    Odf
}
