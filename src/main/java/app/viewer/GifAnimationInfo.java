/*
 * Immutable value holding a frame count, an optional duration and loop count, and a completeness
 * flag, with field-by-field equality, hashing and text form.
 */
package app.viewer;

public final class GifAnimationInfo {
   public final int frames;
   public final Long durationMs;
   public final Integer loopCount;
   public final boolean countComplete;

   // defaultMask marks the parameters that take their default values; countComplete is true only when its bit is set.
   public GifAnimationInfo(int frames, Long durationMs, Integer loopCount, int defaultMask) {
      // Mask bit 2 forces durationMs to null and bit 4 forces loopCount to null, whatever was
      // passed; mask 14 nulls both and sets countComplete, while frames is always taken as passed.
      if ((defaultMask & 2) != 0) {
         durationMs = null;
      }

      if ((defaultMask & 4) != 0) {
         loopCount = null;
      }

      this.frames = frames;
      this.durationMs = durationMs;
      this.loopCount = loopCount;
      this.countComplete = (defaultMask & 8) != 0;
   }

   public String toString() {
      return "GifAnimationInfo(frames=" + this.frames + ", durationMs=" + this.durationMs + ", loopCount=" + this.loopCount + ", countComplete=" + this.countComplete + ")";
   }

   public int hashCode() {
      int loopHash = 0;
      int durationHash;
      if (this.durationMs == null) {
         durationHash = 0;
      } else {
         durationHash = this.durationMs.hashCode();
      }

      if (this.loopCount != null) {
         loopHash = this.loopCount.hashCode();
      }

      // Folds the four fields with multiplier 31, nulls adding 0: frames 3, both values null and
      // countComplete false give ((3*31)*31)*31 + 1237 = 90610.
      return ((Integer.hashCode(this.frames) * 31 + durationHash) * 31 + loopHash) * 31 + Boolean.hashCode(this.countComplete);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifAnimationInfo)) {
         return false;
      } else {
         GifAnimationInfo info = (GifAnimationInfo)other;
         if (this.frames != info.frames) {
            return false;
         } else if (!le.k_2.c(this.durationMs, info.durationMs)) {
            return false;
         } else if (!le.k_2.c(this.loopCount, info.loopCount)) {
            return false;
         } else {
            return this.countComplete == info.countComplete;
         }
      }
   }
}
