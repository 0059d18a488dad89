/*
 * Seven creation kinds; EnumSwitchMaps depends on their declaration order.
 */
package app.batch;

public enum ColoredVertex {
    ScanPdf,
    ScanImages,
    MergePdfs,
    ImagesToPdf,
    ImagesToGif,
    BatchImageConvert,
    JoinVideos;

    ColoredVertex() {
    }
}
