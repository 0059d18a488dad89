/*
 * Six tool choices: PDF creation, GIF export, image conversion, video joining.
 */
package app.batch;

public enum ToolKind {
    ScanToPdf,
    MergePdfs,
    ImagesToPdf,
    ImagesToGif,
    BatchImageConvert,
    JoinVideos
}
