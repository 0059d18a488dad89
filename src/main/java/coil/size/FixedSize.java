/*
 * Size resolver that returns the Size2 it was built with on every call; equality and hash follow
 * that size.
 */
package coil.size;

import colors.ColorValue2;

import java.util.Objects;

public final class FixedSize implements SizeResolver {
   public final Size2 size;

   public FixedSize(Size2 size) {
      this.size = size;
   }

   /**
    * The argument is ignored, and the size is returned at once without suspending.
    */
   @Override
   public Object resolve(ColorValue2 $completion) {
      return this.size;
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof FixedSize && Objects.equals(this.size, ((FixedSize)other).size);
   }

   @Override
   public int hashCode() {
      return this.size.hashCode();
   }
}
