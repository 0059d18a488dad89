/*
 * Describes a picture crop as two rectangles, a source and a destination, each given by left, top,
 * right and bottom floats. isIdentity reports whether an instance matches the eight values of
 * IDENTITY. Instances are immutable, with field-by-field equals, hashCode and toString.
 */
package document.render;

public final class PictureCropGeometry {
   /**
    * Shared instance for the uncropped case: source and destination both span 0 to 1 on each axis.
    */
   public static final PictureCropGeometry IDENTITY = new PictureCropGeometry(0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F);
   public final float sourceLeft;
   public final float sourceTop;
   public final float sourceRight;
   public final float sourceBottom;
   public final float destinationLeft;
   public final float destinationTop;
   public final float destinationRight;
   public final float destinationBottom;

   public PictureCropGeometry(float sourceLeft, float sourceTop, float sourceRight, float sourceBottom, float destinationLeft, float destinationTop, float destinationRight, float destinationBottom) {
      this.sourceLeft = sourceLeft;
      this.sourceTop = sourceTop;
      this.sourceRight = sourceRight;
      this.sourceBottom = sourceBottom;
      this.destinationLeft = destinationLeft;
      this.destinationTop = destinationTop;
      this.destinationRight = destinationRight;
      this.destinationBottom = destinationBottom;
   }

   /**
    * Uses ==, under which -0.0F equals 0.0F. A geometry with sourceLeft -0.0F is therefore an
    * identity here, yet not equals(IDENTITY), because equals uses Float.compare. Any NaN field
    * makes this false.
    */
   public final boolean isIdentity() {
      return this.sourceLeft == 0.0F 
         && this.sourceTop == 0.0F
         && this.sourceRight == 1.0F
         && this.sourceBottom == 1.0F
         && this.destinationLeft == 0.0F
         && this.destinationTop == 0.0F
         && this.destinationRight == 1.0F
         && this.destinationBottom == 1.0F;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PictureCropGeometry)) {
         return false;
      } else {
         PictureCropGeometry that = (PictureCropGeometry)other;
         // Float.compare treats NaN as equal to itself and separates -0.0F from 0.0F, which keeps
         // equals consistent with a hashCode built on Float.hashCode.
         if (Float.compare(this.sourceLeft, that.sourceLeft) != 0) {
            return false;
         } else if (Float.compare(this.sourceTop, that.sourceTop) != 0) {
            return false;
         } else if (Float.compare(this.sourceRight, that.sourceRight) != 0) {
            return false;
         } else if (Float.compare(this.sourceBottom, that.sourceBottom) != 0) {
            return false;
         } else if (Float.compare(this.destinationLeft, that.destinationLeft) != 0) {
            return false;
         } else if (Float.compare(this.destinationTop, that.destinationTop) != 0) {
            return false;
         } else if (Float.compare(this.destinationRight, that.destinationRight) != 0) {
            return false;
         } else {
            return Float.compare(this.destinationBottom, that.destinationBottom) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds all eight fields with the multiplier 31 in declaration order; a change to the field
      // set must update equals and this together.
      int result = Float.hashCode(this.sourceLeft);
      result = result * 31 + Float.hashCode(this.sourceTop);
      result = result * 31 + Float.hashCode(this.sourceRight);
      result = result * 31 + Float.hashCode(this.sourceBottom);
      result = result * 31 + Float.hashCode(this.destinationLeft);
      result = result * 31 + Float.hashCode(this.destinationTop);
      result = result * 31 + Float.hashCode(this.destinationRight);
      return result * 31 + Float.hashCode(this.destinationBottom);
   }

   @Override
   public final String toString() {
      return "DocxPictureCropGeometry(sourceLeft=" + this.sourceLeft + ", sourceTop=" + this.sourceTop + ", sourceRight=" + this.sourceRight
         + ", sourceBottom=" + this.sourceBottom + ", destinationLeft=" + this.destinationLeft + ", destinationTop=" + this.destinationTop
         + ", destinationRight=" + this.destinationRight + ", destinationBottom=" + this.destinationBottom + ")";
   }
}
