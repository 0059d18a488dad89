/*
 * Lists image formats, each carrying the MIME type string passed to its constructor.
 */
package app.document2;

public enum ImageFormat3 {
   Jpeg("image/jpeg"),
   Png("image/png"),
   Bmp("image/bmp"),
   Tiff("image/tiff"),
   Wmf("image/x-wmf");

   public final String mimeType;

   private ImageFormat3(String mimeType) {
      this.mimeType = mimeType;
   }
}
