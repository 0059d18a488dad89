/*
 * Holds a page format together with its placement and position, with value equality over all three
 * fields.
 */
package docx;

public final class PageSpec {
   public final Placement placement;
   public final Alignment position;
   public final Format format;

   public PageSpec(Format format, Placement placement, Alignment position) {
      this.placement = placement;
      this.position = position;
      this.format = format;
   }

   @Override
   public String toString() {
      return "PageSpec(placement=" + this.placement + ", position=" + this.position + ", format=" + this.format + ")";
   }

   @Override
   public int hashCode() {
      // Each field is dereferenced, so hashing a spec with a null field throws
      // NullPointerException.
      int result = this.placement.hashCode();
      result = result * 31 + this.position.hashCode();
      result = result * 31 + this.format.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageSpec)) {
         return false;
      } else {
         PageSpec spec = (PageSpec)other;
         // Fields are compared by reference, so equality holds only for the identical placement,
         // position and format instances.
         if (this.placement != spec.placement) {
            return false;
         } else if (this.position != spec.position) {
            return false;
         } else {
            return this.format == spec.format;
         }
      }
   }
}
