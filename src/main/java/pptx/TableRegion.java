/*
 * Immutable value holding the styling of one table region: fill color, a no-fill flag, a border
 * map, text color, and bold and italic flags. The mask constructor picks each value from its
 * arguments or a default, then passes them to the full constructor. Equals and hashCode both use
 * all six fields.
 */
package pptx;

import java.util.Map;
import java.util.Objects;

import constants.EmptyMap;

public final class TableRegion {

   public final ColorSpec fill;
   public final boolean noFill;
   public final Map borders;
   public final ColorSpec color;
   public final Boolean bold;
   public final Boolean italic;

   // Each set bit of the mask replaces the matching value by its default; italic is always unset
   public TableRegion(ColorSpec fill, Map borders, ColorSpec color, int mask) {
      // Bit 2 works the other way: noFill is true only when bit 2 is clear. Example: mask 5 gives
      // a null fill, noFill true, empty borders, the color that was passed in, and bold TRUE.
      this((mask & 1) != 0 ? null : fill,
            (mask & 2) == 0,
            (mask & 4) != 0 ? EmptyMap.INSTANCE : borders,
            (mask & 8) != 0 ? null : color,
            (mask & 16) != 0 ? null : Boolean.TRUE,
            null);
   }

   public TableRegion(ColorSpec fill, boolean noFill, Map borders, ColorSpec color, Boolean bold, Boolean italic) {
      super();
      this.fill = fill;
      this.noFill = noFill;
      this.borders = borders;
      this.color = color;
      this.bold = bold;
      this.italic = italic;
   }

   public final String toString() {
      return "PptxTableRegion(fill=" + this.fill + ", noFill=" + this.noFill + ", borders=" + this.borders + ", color=" + this.color + ", bold=" + this.bold + ", italic=" + this.italic + ")";
   }

   public final int hashCode() {
      ColorSpec fill = this.fill;
      // Every field except borders is checked for null, so hashCode needs a non-null borders map.
      int result = ((((fill != null?fill.hashCode():0) * 31 + Boolean.hashCode(this.noFill)) * 31 + this.borders.hashCode()) * 31 + (this.color != null?this.color.hashCode():0)) * 31;
      Boolean bold = this.bold;
      int withBold = (result + (bold != null?bold.hashCode():0)) * 31;
      Boolean italic = this.italic;
      return withBold + (italic != null?italic.hashCode():0);
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TableRegion) {
            TableRegion that = (TableRegion)other;
            // Objects.equals lets two null fills, colors or flags count as equal.
            if(Objects.equals(this.fill, that.fill) && this.noFill == that.noFill && Objects.equals(this.borders, that.borders) && Objects.equals(this.color, that.color) && Objects.equals(this.bold, that.bold) && Objects.equals(this.italic, that.italic)) {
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
