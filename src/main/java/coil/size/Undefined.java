/*
 * Singleton dimension used for both sides of Size2.UNSPECIFIED.
 */
package coil.size;

import app.media5.MediaUtils;

public final class Undefined extends MediaUtils {
   public static final Undefined UNDEFINED = new Undefined();

   @Override
   public String toString() {
      return "Dimension.Undefined";
   }
}
