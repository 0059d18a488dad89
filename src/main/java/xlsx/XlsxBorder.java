/*
 * Holds one border's color, a has-border flag and its per-side border data, with equality, hashing
 * and text output all driven by those same three fields.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class XlsxBorder {

   public final String color;
   public final boolean hasBorder;
   public final XlsxCellBorders sides;

   public XlsxBorder(String color, boolean hasBorder, XlsxCellBorders sides) {
      this.color = color;
      this.hasBorder = hasBorder;
      this.sides = sides;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XlsxBorder)) {
         return false;
      } else {
         XlsxBorder border = (XlsxBorder)other;
         if (!Intrinsics.areEqual(this.color, border.color)) {
            return false;
         } else if (this.hasBorder != border.hasBorder) {
            return false;
         } else if (!Intrinsics.areEqual(this.sides, border.sides)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int sidesHash = 0;
      String color = this.color;
      // A null color hashes as 0, consistent with equals, where Intrinsics.areEqual treats two
      // null colors as equal.
      int result = color == null ? 0 : color.hashCode();
      // The running hash is multiplied by 31 before HashCombiner.combine folds in the flag, so
      // equal objects still get equal hashes whatever combine returns.
      result = HashCombiner.combine(result * 31, 31, this.hasBorder);
      XlsxCellBorders sides = this.sides;
      if (sides != null) {
         sidesHash = sides.hashCode();
      }
      // The sides hash, or 0 when sides is null, is added without a further multiply by 31.
      return result + sidesHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("XlsxBorder(color=");
      builder.append(this.color);
      builder.append(", hasBorder=");
      builder.append(this.hasBorder);
      builder.append(", sides=");
      builder.append(this.sides);
      builder.append(")");
      return builder.toString();
   }
}
