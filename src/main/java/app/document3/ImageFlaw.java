/*
 * Names five kinds of image flaw as plain enum constants.
 */
package app.document3;

public enum ImageFlaw {
    MissingPixels,
    DwaLowResolution,
    MissingDrawing,
    MissingColours,
    ReducedResolution;

    private ImageFlaw() {
    }
}
