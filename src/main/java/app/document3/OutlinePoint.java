/*
 * Stores one outline point as x and y floats plus a move flag, as an immutable value compared
 * field by field.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import hashing.HashMix;

public final class OutlinePoint {

   public final float xPos;
   public final float yPos;
   public final boolean move;


   public OutlinePoint(float xPos, float yPos, boolean move) {
      this.xPos = xPos;
      this.yPos = yPos;
      this.move = move;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof OutlinePoint)) {
            return false;
         } else {
            OutlinePoint that = (OutlinePoint)other;
            // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.xPos, that.xPos) != 0?false:(Float.compare(this.yPos, that.yPos) != 0?false:this.move == that.move);
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The x hash times 31 seeds HashMix.mixFloatHash with y. The move flag's Boolean.hashCode,
      // 1231 for true or 1237 for false, is added last.
      int mixed = HashMix.mixFloatHash(this.yPos, Float.hashCode(this.xPos) * 31, 31);
      return Boolean.hashCode(this.move) + mixed;
   }

   public String toString() {
      StringBuilder builder = StringUtils.startWithFloats("OutlinePoint(x=", this.xPos, ", y=", this.yPos, ", move=");
      return LayoutMath.appendBoolAndTrim(")", builder, this.move);
   }
}
