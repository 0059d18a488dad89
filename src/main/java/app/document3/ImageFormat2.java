/*
 * Five image formats, each carrying the MIME type string used for it.
 */
package app.document3;

public enum ImageFormat2 {
    Jpeg("image/jpeg"),
    Png("image/png"),
    Bmp("image/bmp"),
    Tiff("image/tiff"),
    Wmf("image/x-wmf");

    public final String mimeType;

    ImageFormat2(String str) {
        this.mimeType = str;
    }
}
