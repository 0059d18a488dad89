/*
 * Immutable value that bundles an image's size, sample format, layout and block location lists
 * into one object compared by value. The constructor stores every argument without checking it, so
 * ranges and consistency between fields are up to whoever builds the plan. equals, hashCode and
 * toString all walk the fields in declaration order and treat the three list fields by content.
 */
package app.document3;

import java.util.List;

public final class TiffDisplayPlan {
   public final int width;
   public final int height;
   public final int compression;
   public final int photometric;
   public final int channels;
   public final int predictor;
   public final int stripRows;
   /**
    * Declared as Object, but the only constructor assigns a List<Long>, so equality and hashing
    * here use list content, element by element.
    */
   public final Object offsets;
   /**
    * Handled the same way as offsets: a List<Long> compared and hashed by content.
    */
   public final Object lengths;
   /**
    * Holds the List<Integer> from the constructor; equal plans need equal palettes entry by entry,
    * and an empty list matches only another empty one.
    */
   public final Object palette;
   public final boolean hasAlpha;
   public final boolean associated;
   public final int orientation;
   public final int blockWidth;
   public final int across;
   public final boolean tiled;
   public final int bits;
   public final boolean floating;
   public final boolean bigEndian;
   public final boolean planar;

   /**
    * The lists are stored by reference, so a caller that later changes one alters this plan's
    * equality and hash. equals and hashCode call methods on the three lists, so the lists must be
    * non-null.
    */
   public TiffDisplayPlan(int width, int height, int compression, int photometric, int channels, int predictor, int stripRows, List<Long> offsets, List<Long> lengths, List<Integer> palette, boolean hasAlpha, boolean associated, int orientation, int blockWidth, int across, boolean tiled, int bits, boolean floating, boolean bigEndian, boolean planar) {
      this.width = width;
      this.height = height;
      this.compression = compression;
      this.photometric = photometric;
      this.channels = channels;
      this.predictor = predictor;
      this.stripRows = stripRows;
      this.offsets = offsets;
      this.lengths = lengths;
      this.palette = palette;
      this.hasAlpha = hasAlpha;
      this.associated = associated;
      this.orientation = orientation;
      this.blockWidth = blockWidth;
      this.across = across;
      this.tiled = tiled;
      this.bits = bits;
      this.floating = floating;
      this.bigEndian = bigEndian;
      this.planar = planar;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TiffDisplayPlan)) {
         return false;
      } else {
         TiffDisplayPlan that = (TiffDisplayPlan)other;
         // Checks the fields in declaration order and stops at the first difference; all twenty
         // fields must match.
         if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.compression != that.compression) {
            return false;
         } else if (this.photometric != that.photometric) {
            return false;
         } else if (this.channels != that.channels) {
            return false;
         } else if (this.predictor != that.predictor) {
            return false;
         } else if (this.stripRows != that.stripRows) {
            return false;
         } else if (!this.offsets.equals(that.offsets)) {
            return false;
         } else if (!this.lengths.equals(that.lengths)) {
            return false;
         } else if (!this.palette.equals(that.palette)) {
            return false;
         } else if (this.hasAlpha != that.hasAlpha) {
            return false;
         } else if (this.associated != that.associated) {
            return false;
         } else if (this.orientation != that.orientation) {
            return false;
         } else if (this.blockWidth != that.blockWidth) {
            return false;
         } else if (this.across != that.across) {
            return false;
         } else if (this.tiled != that.tiled) {
            return false;
         } else if (this.bits != that.bits) {
            return false;
         } else if (this.floating != that.floating) {
            return false;
         } else if (this.bigEndian != that.bigEndian) {
            return false;
         } else {
            return this.planar == that.planar;
         }
      }
   }

   public int hashCode() {
      // Folds all twenty fields with the multiplier 31 in the same order as equals, so equal plans
      // hash alike; reordering these lines changes every hash value but not correctness.
      int result = Integer.hashCode(this.width);
      result = result * 31 + Integer.hashCode(this.height);
      result = result * 31 + Integer.hashCode(this.compression);
      result = result * 31 + Integer.hashCode(this.photometric);
      result = result * 31 + Integer.hashCode(this.channels);
      result = result * 31 + Integer.hashCode(this.predictor);
      result = result * 31 + Integer.hashCode(this.stripRows);
      result = result * 31 + this.offsets.hashCode();
      result = result * 31 + this.lengths.hashCode();
      result = result * 31 + this.palette.hashCode();
      result = result * 31 + Boolean.hashCode(this.hasAlpha);
      result = result * 31 + Boolean.hashCode(this.associated);
      result = result * 31 + Integer.hashCode(this.orientation);
      result = result * 31 + Integer.hashCode(this.blockWidth);
      result = result * 31 + Integer.hashCode(this.across);
      result = result * 31 + Boolean.hashCode(this.tiled);
      result = result * 31 + Integer.hashCode(this.bits);
      result = result * 31 + Boolean.hashCode(this.floating);
      result = result * 31 + Boolean.hashCode(this.bigEndian);
      result = result * 31 + Boolean.hashCode(this.planar);
      return result;
   }

   public String toString() {
      // Uses the short labels w, h and photo for width, height and photometric; the lists print
      // through their own toString.
      return "TiffDisplayPlan(w=" + this.width + ", h=" + this.height + ", compression=" + this.compression + ", photo=" + this.photometric + ", channels=" + this.channels + ", predictor=" + this.predictor + ", stripRows=" + this.stripRows + ", offsets=" + this.offsets + ", lengths=" + this.lengths + ", palette=" + this.palette + ", hasAlpha=" + this.hasAlpha + ", associated=" + this.associated + ", orientation=" + this.orientation + ", blockWidth=" + this.blockWidth + ", across=" + this.across + ", tiled=" + this.tiled + ", bits=" + this.bits + ", floating=" + this.floating + ", bigEndian=" + this.bigEndian + ", planar=" + this.planar + ")";
   }
}
