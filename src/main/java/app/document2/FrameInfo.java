/*
 * Holds a frame's byte count and its duration in microseconds as a value. equals and hashCode
 * cover both fields.
 */
package app.document2;

import docx.model.ShapeHelpers;

public final class FrameInfo {
   public final int frameBytes;
   public final long frameDurationUs;

   public FrameInfo(int frameBytes, long frameDurationUs) {
      this.frameBytes = frameBytes;
      this.frameDurationUs = frameDurationUs;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameInfo)) {
         return false;
      } else {
         FrameInfo info = (FrameInfo)other;
         if (this.frameBytes != info.frameBytes) {
            return false;
         } else {
            return this.frameDurationUs == info.frameDurationUs;
         }
      }
   }

   public int hashCode() {
      // The usual 31-step combination: the bytes hash times 31 plus the duration's Long.hashCode.
      int bytesHash = Integer.hashCode(this.frameBytes) * 31;
      int durationHash = Long.hashCode(this.frameDurationUs);
      return durationHash + bytesHash;
   }

   public String toString() {
      // startBuilder gets the duration before the labels and the byte count last; only the closing
      // parenthesis is appended here.
      StringBuilder builder = ShapeHelpers.startBuilder(this.frameDurationUs, "FrameInfo(frameBytes=", ", frameDurationUs=", this.frameBytes);
      builder.append(")");
      return builder.toString();
   }
}
