/*
 * Value record with a frame count, an optional duration in milliseconds, an optional loop count
 * and a flag named countComplete. The constructor reads a bit mask to decide which optional values
 * are dropped and how the flag is set. equals, hashCode and toString all cover the four fields.
 */
package app.viewer4;

public final class GifAnimationInfo {
   public final int frames;
   public final Long durationMs;
   public final Integer loopCount;
   public final boolean countComplete;

   public GifAnimationInfo(int frames, Long durationMs, Integer loopCount, int defaultMask) {
      // bits of defaultMask mark the arguments that fall back to their defaults
      if((defaultMask & 2) != 0) {
         durationMs = null;
      }

      if((defaultMask & 4) != 0) {
         loopCount = null;
      }

      // No flag argument exists, so countComplete is true only when bit 8 is set. For example,
      // mask 10 gives a null duration and a true flag, while mask 0 keeps both values and leaves
      // the flag false. Bit 1 is not read, so frames is always stored as passed.
      boolean complete;
      if((defaultMask & 8) != 0) {
         complete = true;
      } else {
         complete = false;
      }

      this.frames = frames;
      this.durationMs = durationMs;
      this.loopCount = loopCount;
      this.countComplete = complete;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         equal = true;
         return equal;
      } else if(!(other instanceof GifAnimationInfo)) {
         equal = false;
         return equal;
      } else {
         GifAnimationInfo info = (GifAnimationInfo)other;
         if(this.frames != info.frames) {
            equal = false;
            return equal;
         } else if(!ae.l_2.c(this.durationMs, info.durationMs)) {
            equal = false;
            return equal;
         } else if(!ae.l_2.c(this.loopCount, info.loopCount)) {
            equal = false;
            return equal;
         } else if(this.countComplete != info.countComplete) {
            equal = false;
            return equal;
         } else {
            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds frames, duration, loop count and flag in that order with factor 31. A null duration
      // or loop count counts as 0, matching the null-tolerant comparisons in equals.
      int hash = Integer.hashCode(this.frames);
      int framesPart = hash * 31;
      Long duration = this.durationMs;
      int loopHash = 0;
      int durationHash;
      if(duration == null) {
         durationHash = 0;
      } else {
         durationHash = duration.hashCode();
      }

      hash = (framesPart + durationHash) * 31;
      Integer loops = this.loopCount;
      if(loops != null) {
         loopHash = loops.hashCode();
      }

      return Boolean.hashCode(this.countComplete) + (hash + loopHash) * 31;
   }

   @Override
   public final String toString() {
      return "GifAnimationInfo(frames=" + this.frames + ", durationMs=" + this.durationMs + ", loopCount=" + this.loopCount + ", countComplete=" + this.countComplete + ")";
   }
}
