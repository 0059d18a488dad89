/*
 * Marker4 value that wraps a bit rate in bits per second and is equal and hashed by that one long
 * alone.
 */
package app.document3;

public final class Bitrate implements Marker4 {
   public final long bitsPerSecond;

   public Bitrate(long bitsPerSecond) {
      this.bitsPerSecond = bitsPerSecond;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // null and any non-Bitrate object are unequal. Otherwise the two long values decide.
         return !(other instanceof Bitrate) ? false : this.bitsPerSecond == ((Bitrate) other).bitsPerSecond;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.bitsPerSecond);
   }

   @Override
   public final String toString() {
      return "Bitrate(bitsPerSecond=" + this.bitsPerSecond + ")";
   }
}
