/*
 * Enumerates four document formats: Docx, Xlsx, Pptx and Odf.
 */
package app.office3;

public enum OfficeFormat {
    Docx,
    Xlsx,
    Pptx,
    Odf
}
