/*
 * Holds encoded image bytes together with a content type and an integer width and height. The
 * constructor stores the byte array reference as given, without copying it.
 */
package ooxml;

public final class ImagePayload {
   public final byte[] bytes;
   public final String contentType;
   public final int width;
   public final int height;

   public ImagePayload(int width, int height, int kind, String contentType, byte[] bytes) {
      switch (kind) {
         case 1:
            this.bytes = bytes;
            this.contentType = contentType;
            this.width = width;
            this.height = height;
            return;
         default:
            this.bytes = bytes;
            this.contentType = contentType;
            this.width = width;
            this.height = height;
            return;
      }
   }
}
