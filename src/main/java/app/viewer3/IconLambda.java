package app.viewer3;

/**
 * Marker with no members: ArchiveFilesInfo and SplitPdfFilesCount implement it; ProcessFileContinuation holds one as its callback.
 */
public interface IconLambda {
}
