/*
 * Immutable value object for a gradient's start and end colors and an optional angle in degrees,
 * any of which may be null, with field-wise equality, hashing and text form.
 */
package odf;

import geom.Intrinsics;
import text2.HashUtils;

public final class OdfGradientStyle {
   public final String startColor;
   public final String endColor;
   public final Double angleDegrees;

   public OdfGradientStyle(String startColor, String endColor, Double angleDegrees) {
      this.startColor = startColor;
      this.endColor = endColor;
      this.angleDegrees = angleDegrees;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OdfGradientStyle)) {
         return false;
      } else {
         OdfGradientStyle that = (OdfGradientStyle)other;
         if (!Intrinsics.areEqual(this.startColor, that.startColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endColor, that.endColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.angleDegrees, that.angleDegrees);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each null field contributes 0, and the running hash is multiplied by 31 before the next
      // field is added, so a style with all three fields null hashes to 0.
      int startHash = (this.startColor == null ? 0 : this.startColor.hashCode()) * 31;
      int endHash = (startHash + (this.endColor == null ? 0 : this.endColor.hashCode())) * 31;
      Double angleDegrees = this.angleDegrees;
      return endHash + (angleDegrees != null ? angleDegrees.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Renders as OdfGradientStyle(startColor=..., endColor=..., angleDegrees=...), and a null
      // angle prints as null.
      return HashUtils.startBuilder2("OdfGradientStyle(startColor=", this.startColor, ", endColor=", this.endColor, ", angleDegrees=").append(this.angleDegrees).append(")")
              .toString();
   }
}
