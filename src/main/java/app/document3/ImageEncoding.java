/*
 * Two image encoding choices; the constants carry no data or behaviour.
 */
package app.document3;

public enum ImageEncoding {
    JpegPassthrough,
    PngFromFlate
}
