/*
 * Holds a bitmap together with a flag for whether it was made at reduced resolution, as one
 * ViewerCallback outcome. Equality, hashing and the text form all cover both fields.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class BitmapSuccess implements ViewerCallback {
   public final Bitmap bitmap;
   public final boolean reducedResolution;

   /**
    * The bitmap goes through ae.l_2.g with its parameter name before it is stored; the flag is
    * stored as given.
    */
   public BitmapSuccess(Bitmap bitmap, boolean reducedResolution) {
      ae.l_2.g(bitmap, "bitmap");
      this.bitmap = bitmap;
      this.reducedResolution = reducedResolution;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other instanceof BitmapSuccess) {
            BitmapSuccess success = (BitmapSuccess)other;
            if(ae.l_2.c(this.bitmap, success.bitmap) && this.reducedResolution == success.reducedResolution) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int bitmapHash = this.bitmap.hashCode();
      // Multiplies the bitmap's own hash by 31 and adds the flag's hash, using the same two fields
      // equals compares, so equal instances hash alike.
      return bitmapHash * 31 + Boolean.hashCode(this.reducedResolution);
   }

   @Override
   public final String toString() {
      return "Success(bitmap=" + this.bitmap + ", reducedResolution=" + this.reducedResolution + ")";
   }
}
