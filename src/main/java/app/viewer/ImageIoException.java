/*
 * An IOException that carries an ImageConstraint, read back through getDetail, so image failures
 * can travel through IOException handlers.
 */
package app.viewer;

import java.io.IOException;

public final class ImageIoException extends IOException {
   public final ImageConstraint detail;

   public ImageIoException(ImageConstraint detail) {
      this.detail = detail;
   }

   public final ImageConstraint getDetail() {
      return this.detail;
   }
}
