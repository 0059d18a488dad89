/*
 * Lists the warning kinds a decode can raise, such as missing pixels or reduced resolution.
 */
package app.document2;

public enum DecodeWarning {
    MissingPixels,
    DwaLowResolution,
    MissingDrawing,
    MissingColours,
    ReducedResolution
}
