/*
 * Lists three operations, PDF splitting, PDF page images and archive files; their ordinals follow
 * declaration order, so reordering them changes ordinal() and values().
 */
package app.viewer4;

public enum PdfOperation {
    PdfSplit,
    PdfPageImages,
    ArchiveFiles;
}
