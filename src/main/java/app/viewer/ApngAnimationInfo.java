/*
 * Value object holding an int frame count plus a nullable duration and a nullable loop count.
 * Equality, hashing and the text form all cover the same three fields, so two instances built from
 * the same values compare equal and hash alike.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;

public final class ApngAnimationInfo {
   public final int frames;
   public final Long durationMs;
   public final Integer loopCount;

   public ApngAnimationInfo(int frames, Long durationMs, Integer loopCount) {
      this.frames = frames;
      this.durationMs = durationMs;
      this.loopCount = loopCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApngAnimationInfo)) {
         return false;
      } else {
         ApngAnimationInfo info = (ApngAnimationInfo)other;
         if (this.frames != info.frames) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, info.durationMs)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.loopCount, info.loopCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      int framesHash = Integer.hashCode(this.frames);
      Long durationMs = this.durationMs;
      // A null field adds 0 to the hash, in line with equals treating null as equal to null.
      int loopHash = 0;
      int durationHash;
      if (durationMs == null) {
         durationHash = 0;
      } else {
         durationHash = durationMs.hashCode();
      }

      Integer loopCount = this.loopCount;
      if (loopCount != null) {
         loopHash = loopCount.hashCode();
      }

      // Standard 31-multiplier combination; e.g. frames=2 with both optional fields null gives
      // (2*31+0)*31+0 = 1922.
      return (framesHash * 31 + durationHash) * 31 + loopHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApngAnimationInfo(frames=");
      builder.append(this.frames);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", loopCount=");
      builder.append(this.loopCount);
      builder.append(')');
      return builder.toString();
   }
}
