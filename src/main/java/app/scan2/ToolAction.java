/*
 * Six tool actions; ordinals follow declaration order, with ScanToPdf first at 0.
 */
package app.scan2;

public enum ToolAction {
    ScanToPdf,
    MergePdfs,
    ImagesToPdf,
    ImagesToGif,
    BatchImageConvert,
    JoinVideos
}
