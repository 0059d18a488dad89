/*
 * Lists the two image codec modes: JPEG passthrough and PNG from Flate.
 */
package app.document2;

public enum ImageCodecMode {
    JpegPassthrough,
    PngFromFlate;

    ImageCodecMode() {
    }
}
