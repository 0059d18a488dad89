/*
 * Immutable value pairing a frame's size in bytes with its duration in microseconds, with
 * equality, hashing and text built from both fields.
 */
package app.document3;

/**
 * The byte size of one frame and its playback duration.
*/
public final class FrameInfo {
   public final int frameBytes;
   public final long frameDurationUs;

   public FrameInfo(int frameBytes, long frameDurationUs) {
      super();
      this.frameBytes = frameBytes;
      this.frameDurationUs = frameDurationUs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameInfo)) {
         return false;
      } else {
         FrameInfo info = (FrameInfo) other;
         if (this.frameBytes != info.frameBytes) {
            return false;
         } else {
            return this.frameDurationUs == info.frameDurationUs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the byte-size hash plus the duration hash, so equal objects hash equally.
      return (Integer.hashCode(this.frameBytes) * 31 + Long.hashCode(this.frameDurationUs));
   }

   @Override
   public final String toString() {
      return "FrameInfo(frameBytes=" + this.frameBytes + ", frameDurationUs=" + this.frameDurationUs + ")";
   }
}
