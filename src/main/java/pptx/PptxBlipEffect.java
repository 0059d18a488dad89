/*
 * Describes one picture effect by kind, with brightness, contrast and threshold numbers plus two
 * optional colors. It is built through a mask constructor and compared by all six fields.
 */
package pptx;

import java.util.Objects;

public final class PptxBlipEffect {

   public final String kind;
   public final int brightness;
   public final int contrast;
   public final int threshold;
   public final ColorSpec from;
   public final ColorSpec to;

   // Each set bit of the mask replaces the matching argument by its default
   public PptxBlipEffect(String kind, int brightness, int contrast, int threshold, ColorSpec from, ColorSpec to, int mask) {
      int brightnessValue = (mask & 2) != 0 ? 0 : brightness;
      int contrastValue = (mask & 4) != 0 ? 0 : contrast;
      int thresholdValue = (mask & 8) != 0 ? 50000 : threshold;
      ColorSpec fromValue = (mask & 16) != 0 ? null : from;
      ColorSpec toValue = (mask & 32) != 0 ? null : to;
      this.kind = kind;
      this.brightness = brightnessValue;
      this.contrast = contrastValue;
      this.threshold = thresholdValue;
      this.from = fromValue;
      this.to = toValue;
   }

   public final String toString() {
      return "PptxBlipEffect(kind=" + this.kind + ", brightness=" + this.brightness + ", contrast=" + this.contrast + ", threshold=" + this.threshold + ", from=" + this.from + ", to=" + this.to + ")";
   }

   /**
    * Null colors contribute 0 to the hash, consistent with equals treating two null colors as
    * equal.
    */
   public final int hashCode() {
      int kindHash = this.kind.hashCode();
      int result = (((kindHash * 31 + this.brightness) * 31 + this.contrast) * 31 + this.threshold) * 31;
      ColorSpec from = this.from;
      int toHash = 0;
      int withFrom = (result + (from != null?from.hashCode():0)) * 31;
      ColorSpec to = this.to;
      if(to != null) {
         toHash = to.hashCode();
      }

      return withFrom + toHash;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PptxBlipEffect) {
            PptxBlipEffect that = (PptxBlipEffect)other;
            if(Objects.equals(this.kind, that.kind) && this.brightness == that.brightness && this.contrast == that.contrast && this.threshold == that.threshold && Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
