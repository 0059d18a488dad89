/*
 * Two constants, CombinePdfs then BatchImages, with ordinals 0 and 1.
 */
package app.home;

public enum FileToolKind {
    CombinePdfs,
    BatchImages;

    FileToolKind() {
    }
}
