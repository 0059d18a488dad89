/*
 * Eight office format families, ending with an Unsupported value.
 */
package app.office2;

public enum OfficeFamily {
    Docx,
    Xlsx,
    Pptx,
    Odf,
    Legacy,
    Xps,
    Iwork,
    Unsupported
}
