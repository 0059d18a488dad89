/*
 * Holds four integer edge values of a picture fill rectangle, compared and hashed by all four.
 */
package pptx;

public final class PictureFillRect {

   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   /**
    * Stores the values as given, with no range check, so negative or crossing edges are kept.
    */
   public PictureFillRect(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final String toString() {
      return "PptxPictureFillRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
   }

   public final int hashCode() {
      int leftHash = Integer.hashCode(this.left);
      return ((leftHash * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
   }

   /**
    * Two rectangles are equal only when left, top, right and bottom all match, and hashCode
    * mirrors this by combining the same four values.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PictureFillRect) {
            PictureFillRect that = (PictureFillRect)other;
            if(this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom) {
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
