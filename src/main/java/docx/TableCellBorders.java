/*
 * Immutable set of up to six cell borders, four sides and two diagonals, where null means no
 * border on that edge. A mask constructor builds side-only borders, copy$default derives variants
 * by replacing chosen edges, and hasAnyBorder, equals and hashCode all treat each edge as
 * optional.
 */
package docx;

import java.util.Objects;

public final class TableCellBorders {
   public final TableCellBorder top;
   public final TableCellBorder right;
   public final TableCellBorder bottom;
   public final TableCellBorder left;
   public final TableCellBorder topLeftToBottomRight;
   public final TableCellBorder topRightToBottomLeft;

   // Each set mask bit clears the matching side; the diagonals are always null
   public TableCellBorders(TableCellBorder top, TableCellBorder right, TableCellBorder bottom, TableCellBorder left, int mask) {
      // Bits 1, 2, 4 and 8 stand for top, right, bottom and left; for example mask 5 (1 | 4) drops
      // the given top and bottom and keeps right and left.
      this((mask & 1) != 0 ? null : top, (mask & 2) != 0 ? null : right, (mask & 4) != 0 ? null : bottom, (mask & 8) != 0 ? null : left, null, null);
   }

   public TableCellBorders(TableCellBorder top, TableCellBorder right, TableCellBorder bottom, TableCellBorder left, TableCellBorder topLeftToBottomRight, TableCellBorder topRightToBottomLeft) {
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.left = left;
      this.topLeftToBottomRight = topLeftToBottomRight;
      this.topRightToBottomLeft = topRightToBottomLeft;
   }

   // Each set mask bit keeps the existing value instead of the given one
   public static TableCellBorders copy$default(TableCellBorders borders, TableCellBorder top, TableCellBorder right, TableCellBorder bottom, TableCellBorder left, TableCellBorder topLeftToBottomRight, TableCellBorder topRightToBottomLeft, int mask) {
      // Bits 1 to 32 map to top, right, bottom, left and the two diagonals in that order; for
      // example mask 62 keeps every existing edge except top, which takes the given value. The
      // same low four bits mean clear in the mask constructor but keep here.
      if ((mask & 1) != 0) {
         top = borders.top;
      }

      if ((mask & 2) != 0) {
         right = borders.right;
      }

      if ((mask & 4) != 0) {
         bottom = borders.bottom;
      }

      if ((mask & 8) != 0) {
         left = borders.left;
      }

      if ((mask & 16) != 0) {
         topLeftToBottomRight = borders.topLeftToBottomRight;
      }

      if ((mask & 32) != 0) {
         topRightToBottomLeft = borders.topRightToBottomLeft;
      }

      return new TableCellBorders(top, right, bottom, left, topLeftToBottomRight, topRightToBottomLeft);
   }

   public boolean hasAnyBorder() {
      // Diagonals count as borders, so a cell with only a diagonal still reports true; borders
      // from the mask constructor can be true only through a side.
      return this.top != null || this.right != null || this.bottom != null || this.left != null || this.topLeftToBottomRight != null || this.topRightToBottomLeft != null;
   }

   @Override
   public String toString() {
      // Printed under the label DocxTableCellBorders.
      return "DocxTableCellBorders(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ", topLeftToBottomRight=" + this.topLeftToBottomRight + ", topRightToBottomLeft=" + this.topRightToBottomLeft + ")";
   }

   @Override
   public int hashCode() {
      // Every edge may be null and hashes as 0, matching the null-tolerant equals.
      int result = this.top == null ? 0 : this.top.hashCode();
      result = result * 31 + (this.right == null ? 0 : this.right.hashCode());
      result = result * 31 + (this.bottom == null ? 0 : this.bottom.hashCode());
      result = result * 31 + (this.left == null ? 0 : this.left.hashCode());
      result = result * 31 + (this.topLeftToBottomRight == null ? 0 : this.topLeftToBottomRight.hashCode());
      result = result * 31 + (this.topRightToBottomLeft == null ? 0 : this.topRightToBottomLeft.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TableCellBorders)) {
         return false;
      } else {
         TableCellBorders borders = (TableCellBorders)other;
         if (!Objects.equals(this.top, borders.top)) {
            return false;
         } else if (!Objects.equals(this.right, borders.right)) {
            return false;
         } else if (!Objects.equals(this.bottom, borders.bottom)) {
            return false;
         } else if (!Objects.equals(this.left, borders.left)) {
            return false;
         } else if (!Objects.equals(this.topLeftToBottomRight, borders.topLeftToBottomRight)) {
            return false;
         } else {
            return Objects.equals(this.topRightToBottomLeft, borders.topRightToBottomLeft);
         }
      }
   }
}
