/*
 * Enum of seven document tools; declaration order fixes each ordinal, starting at ScanPdf with 0.
 */
package app.scan2;

public enum DocumentTool {
    ScanPdf,
    ScanImages,
    MergePdfs,
    ImagesToPdf,
    ImagesToGif,
    BatchImageConvert,
    JoinVideos
}
