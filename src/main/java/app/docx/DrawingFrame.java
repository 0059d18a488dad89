/*
 * Immutable float rectangle given by an origin x, y plus a width and height, with value equality,
 * a matching hash and a debug string.
 */
package app.docx;

public final class DrawingFrame {
   public final float x;
   public final float y;
   public final float width;
   public final float height;

   public DrawingFrame(float x, float y, float width, float height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   /**
    * Compares with Float.compare rather than ==, so two NaN fields count as equal and 0.0F differs
    * from -0.0F, which keeps equals consistent with Float.hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matches: {
            if (other instanceof DrawingFrame) {
               DrawingFrame frame = (DrawingFrame)other;
               if (Float.compare(this.x, frame.x) == 0
                  && Float.compare(this.y, frame.y) == 0
                  && Float.compare(this.width, frame.width) == 0
                  && Float.compare(this.height, frame.height) == 0) {
                  break matches;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int xHash = Float.hashCode(this.x);
      int yHash = Float.hashCode(this.y);
      int widthHash = Float.hashCode(this.width);
      int heightHash = Float.hashCode(this.height);
      // Folds the four field hashes in field order with the multiplier 31, so swapping x and y
      // generally changes the result.
      return ((xHash * 31 + yHash) * 31 + widthHash) * 31 + heightHash;
   }

   @Override
   public final String toString() {
      // The printed label is XlsxDrawingFrame rather than the class name, for example
      // XlsxDrawingFrame(x=1.0, y=2.0, width=3.0, height=4.0).
      StringBuilder builder = new StringBuilder("XlsxDrawingFrame(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(')');
      return builder.toString();
   }
}
