/*
 * An immutable value describes where and how an image sits: floating or inline, alignment,
 * offsets, wrap distances, its reference frames and stacking height. The mask constructor sets
 * chosen arguments back to their defaults before it delegates to the full constructor. `copy`
 * rebuilds a layout that changes only the horizontal reference frame and `textAfterBreak`.
 * Equality, hashing and `toString` cover all fifteen fields, so two layouts are equal only when
 * every field matches.
 */
package docx.model;

import java.util.Objects;

import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ImageLayout {
   public final boolean floating;
   public final String horizontalAlign;
   /**
    * Offsets and distances are nullable, and null means the value was not given. Null contributes
    * 0 to the hash.
    */
   public final Long horizontalOffsetEmu;
   public final Long verticalOffsetEmu;
   public final String wrap;
   public final Long distanceTopEmu;
   public final Long distanceRightEmu;
   public final Long distanceBottomEmu;
   public final Long distanceLeftEmu;
   public final boolean behindDoc;
   public final String horizontalRelativeFrom;
   public final String verticalRelativeFrom;
   public final String verticalAlign;
   /**
    * Stacking height. This primitive defaults to 0 rather than null.
    */
   public final long relativeHeight;
   public final boolean textAfterBreak;

   // Each set bit of the mask replaces the matching argument with its default.
   public ImageLayout(
      boolean floating,
      String horizontalAlign,
      Long horizontalOffsetEmu,
      Long verticalOffsetEmu,
      String wrap,
      Long distanceTopEmu,
      Long distanceRightEmu,
      Long distanceBottomEmu,
      Long distanceLeftEmu,
      boolean behindDoc,
      String horizontalRelativeFrom,
      String verticalRelativeFrom,
      String verticalAlign,
      long relativeHeight,
      int mask
   ) {
      // For example, mask 0x2001 makes `floating` false and `relativeHeight` 0 and keeps every
      // other argument. This path always sets `textAfterBreak` to false, whatever the mask.
      this(
         (mask & 1) != 0 ? false : floating,
         (mask & 2) != 0 ? null : horizontalAlign,
         (mask & 4) != 0 ? null : horizontalOffsetEmu,
         (mask & 8) != 0 ? null : verticalOffsetEmu,
         (mask & 0x10) != 0 ? null : wrap,
         (mask & 0x20) != 0 ? null : distanceTopEmu,
         (mask & 0x40) != 0 ? null : distanceRightEmu,
         (mask & 0x80) != 0 ? null : distanceBottomEmu,
         (mask & 0x100) != 0 ? null : distanceLeftEmu,
         (mask & 0x200) != 0 ? false : behindDoc,
         (mask & 0x400) != 0 ? null : horizontalRelativeFrom,
         (mask & 0x800) != 0 ? null : verticalRelativeFrom,
         (mask & 0x1000) != 0 ? null : verticalAlign,
         (mask & 0x2000) != 0 ? 0L : relativeHeight,
         false
      );
   }

   /**
    * The full constructor stores each argument as given, with no validation or copying.
    */
   public ImageLayout(
      boolean floating,
      String horizontalAlign,
      Long horizontalOffsetEmu,
      Long verticalOffsetEmu,
      String wrap,
      Long distanceTopEmu,
      Long distanceRightEmu,
      Long distanceBottomEmu,
      Long distanceLeftEmu,
      boolean behindDoc,
      String horizontalRelativeFrom,
      String verticalRelativeFrom,
      String verticalAlign,
      long relativeHeight,
      boolean textAfterBreak
   ) {
      this.floating = floating;
      this.horizontalAlign = horizontalAlign;
      this.horizontalOffsetEmu = horizontalOffsetEmu;
      this.verticalOffsetEmu = verticalOffsetEmu;
      this.wrap = wrap;
      this.distanceTopEmu = distanceTopEmu;
      this.distanceRightEmu = distanceRightEmu;
      this.distanceBottomEmu = distanceBottomEmu;
      this.distanceLeftEmu = distanceLeftEmu;
      this.behindDoc = behindDoc;
      this.horizontalRelativeFrom = horizontalRelativeFrom;
      this.verticalRelativeFrom = verticalRelativeFrom;
      this.verticalAlign = verticalAlign;
      this.relativeHeight = relativeHeight;
      this.textAfterBreak = textAfterBreak;
   }

   // A set 0x400 bit keeps the horizontal reference, otherwise it becomes "page";
   // a set 0x4000 bit keeps textAfterBreak, otherwise it becomes true.
   public static ImageLayout copy(ImageLayout layout, int mask) {
      // Only bits 0x400 and 0x4000 are tested, and every other field is copied unchanged. Mask
      // 0x400 keeps the horizontal reference and forces `textAfterBreak` to true, while mask 0
      // sets the reference to "page" and `textAfterBreak` to true.
      String horizontalRelativeFrom = (mask & 0x400) != 0 ? layout.horizontalRelativeFrom : "page";
      boolean textAfterBreak = (mask & 0x4000) != 0 ? layout.textAfterBreak : true;
      return new ImageLayout(
         layout.floating,
         layout.horizontalAlign,
         layout.horizontalOffsetEmu,
         layout.verticalOffsetEmu,
         layout.wrap,
         layout.distanceTopEmu,
         layout.distanceRightEmu,
         layout.distanceBottomEmu,
         layout.distanceLeftEmu,
         layout.behindDoc,
         horizontalRelativeFrom,
         layout.verticalRelativeFrom,
         layout.verticalAlign,
         layout.relativeHeight,
         textAfterBreak
      );
   }

   public final Long getDistanceBottomEmu() {
      return this.distanceBottomEmu;
   }

   public final Long getDistanceLeftEmu() {
      return this.distanceLeftEmu;
   }

   public final Long getDistanceRightEmu() {
      return this.distanceRightEmu;
   }

   public final Long getDistanceTopEmu() {
      return this.distanceTopEmu;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageLayout)) {
         return false;
      } else {
         ImageLayout layout = (ImageLayout) other;
         // Fields are compared in declaration order, and the first difference returns false.
         // Nullable fields go through Objects.equals, so two nulls match.
         if (this.floating != layout.floating) {
            return false;
         } else if (!Objects.equals(this.horizontalAlign, layout.horizontalAlign)) {
            return false;
         } else if (!Objects.equals(this.horizontalOffsetEmu, layout.horizontalOffsetEmu)) {
            return false;
         } else if (!Objects.equals(this.verticalOffsetEmu, layout.verticalOffsetEmu)) {
            return false;
         } else if (!Objects.equals(this.wrap, layout.wrap)) {
            return false;
         } else if (!Objects.equals(this.distanceTopEmu, layout.distanceTopEmu)) {
            return false;
         } else if (!Objects.equals(this.distanceRightEmu, layout.distanceRightEmu)) {
            return false;
         } else if (!Objects.equals(this.distanceBottomEmu, layout.distanceBottomEmu)) {
            return false;
         } else if (!Objects.equals(this.distanceLeftEmu, layout.distanceLeftEmu)) {
            return false;
         } else if (this.behindDoc != layout.behindDoc) {
            return false;
         } else if (!Objects.equals(this.horizontalRelativeFrom, layout.horizontalRelativeFrom)) {
            return false;
         } else if (!Objects.equals(this.verticalRelativeFrom, layout.verticalRelativeFrom)) {
            return false;
         } else if (!Objects.equals(this.verticalAlign, layout.verticalAlign)) {
            return false;
         } else if (this.relativeHeight != layout.relativeHeight) {
            return false;
         } else {
            return this.textAfterBreak == layout.textAfterBreak;
         }
      }
   }

   public final boolean getTextAfterBreak() {
      return this.textAfterBreak;
   }

   public final String getVerticalAlign() {
      return this.verticalAlign;
   }

   @Override
   public final int hashCode() {
      // Folds each field in declaration order with a multiplier of 31, so it hashes the same
      // fields that `equals` compares and equal layouts hash alike.
      int result = Boolean.hashCode(this.floating) * 31;
      String horizontalAlign = this.horizontalAlign;
      result = (result + (horizontalAlign == null ? 0 : horizontalAlign.hashCode())) * 31;
      Long horizontalOffsetEmu = this.horizontalOffsetEmu;
      result = (result + (horizontalOffsetEmu == null ? 0 : horizontalOffsetEmu.hashCode())) * 31;
      Long verticalOffsetEmu = this.verticalOffsetEmu;
      result = (result + (verticalOffsetEmu == null ? 0 : verticalOffsetEmu.hashCode())) * 31;
      String wrap = this.wrap;
      result = (result + (wrap == null ? 0 : wrap.hashCode())) * 31;
      Long distanceTopEmu = this.distanceTopEmu;
      result = (result + (distanceTopEmu == null ? 0 : distanceTopEmu.hashCode())) * 31;
      Long distanceRightEmu = this.distanceRightEmu;
      result = (result + (distanceRightEmu == null ? 0 : distanceRightEmu.hashCode())) * 31;
      Long distanceBottomEmu = this.distanceBottomEmu;
      result = (result + (distanceBottomEmu == null ? 0 : distanceBottomEmu.hashCode())) * 31;
      Long distanceLeftEmu = this.distanceLeftEmu;
      // `behindDoc` is folded in through HashCombiner.hashBoolean.
      result = HashCombiner.hashBoolean((result + (distanceLeftEmu == null ? 0 : distanceLeftEmu.hashCode())) * 31, 31, this.behindDoc);
      String horizontalRelativeFrom = this.horizontalRelativeFrom;
      result = (result + (horizontalRelativeFrom == null ? 0 : horizontalRelativeFrom.hashCode())) * 31;
      String verticalRelativeFrom = this.verticalRelativeFrom;
      result = (result + (verticalRelativeFrom == null ? 0 : verticalRelativeFrom.hashCode())) * 31;
      String verticalAlign = this.verticalAlign;
      // `relativeHeight` is folded in through HashCombiner.hashLong. `textAfterBreak` is added
      // last without a further multiply.
      result = HashCombiner.hashLong((result + (verticalAlign == null ? 0 : verticalAlign.hashCode())) * 31, 31, this.relativeHeight);
      return Boolean.hashCode(this.textAfterBreak) + result;
   }

   @Override
   public final String toString() {
      // The text opens with the label "DocxImageLayout(" and lists every field in declaration
      // order.
      StringBuilder builder = new StringBuilder("DocxImageLayout(floating=");
      builder.append(this.floating);
      builder.append(", horizontalAlign=");
      builder.append(this.horizontalAlign);
      builder.append(", horizontalOffsetEmu=");
      // Helpers.appendLongs appends both offsets with their separators in one call. The same
      // pattern is used for the distances below.
      Helpers.appendLongs(builder, this.horizontalOffsetEmu, ", verticalOffsetEmu=", this.verticalOffsetEmu, ", wrap=");
      builder.append(this.wrap);
      builder.append(", distanceTopEmu=");
      builder.append(this.distanceTopEmu);
      builder.append(", distanceRightEmu=");
      Helpers.appendLongs(builder, this.distanceRightEmu, ", distanceBottomEmu=", this.distanceBottomEmu, ", distanceLeftEmu=");
      builder.append(this.distanceLeftEmu);
      builder.append(", behindDoc=");
      builder.append(this.behindDoc);
      builder.append(", horizontalRelativeFrom=");
      HashUtils.appendStrings(builder, this.horizontalRelativeFrom, ", verticalRelativeFrom=", this.verticalRelativeFrom, ", verticalAlign=");
      return builder.append(this.verticalAlign).append(", relativeHeight=").append(this.relativeHeight)
         .append(", textAfterBreak=").append(this.textAfterBreak).append(")").toString();
   }
}
