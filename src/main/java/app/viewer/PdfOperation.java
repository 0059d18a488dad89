/*
 * Declares three operation constants: PdfSplit, PdfPageImages and ArchiveFiles.
 */
package app.viewer;

public enum PdfOperation {
    PdfSplit,
    PdfPageImages,
    ArchiveFiles
}
