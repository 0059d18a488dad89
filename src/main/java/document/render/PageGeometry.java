/*
 * Holds one section's page layout in dp as an immutable value and derives the column geometry from
 * it. The stored values are page size, margins, header and footer distances, background, paper
 * colour, borders, direction and the column setup. columnWidths builds on spacingsBetweenColumns
 * and contentWidthDp, and columnEndDp sums prefixes of both results after mapping a logical column
 * through visualColumnIndex. All of these clamp columnCount to the same range of 1 to 6, which
 * keeps the width list and the spacing list in step. Derived lists are rebuilt on every call
 * rather than cached. equals and hashCode both cover all eighteen stored fields, including the raw
 * column lists.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import color.Color2;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import docx.model.PageBorders;
import geom.Intrinsics;
import pptx.ShapeProperties;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageGeometry {
   /**
    * defaultsMask 262080 sets every bit from 64 through 131072, so the passed 0.0F header and
    * footer distances become 48.0F. The same mask gives a single column with a 48.0F gap, empty
    * column lists, and no background, colour or borders.
    */
   public static final PageGeometry DEFAULT = new PageGeometry(816.0F, 1056.0F, 96.0F, 96.0F, 96.0F, 96.0F, 0.0F, 0.0F, (ShapeProperties)null, (androidx.compose.ui.graphics.Color)null, (PageBorders)null, false, 0, 0.0F, false, (ArrayList)null, (ArrayList)null, false, 262080);
   public final float pageWidthDp;
   public final float pageMinHeightDp;
   public final float marginLeftDp;
   public final float marginTopDp;
   public final float marginRightDp;
   public final float marginBottomDp;
   public final float headerDistanceDp;
   public final float footerDistanceDp;
   public final ShapeProperties background;
   public final androidx.compose.ui.graphics.Color paperColor;
   public final PageBorders pageBorders;
   public final boolean rightToLeftSection;
   /**
    * Stored unclamped, and getColumnCount returns it as is. The derived-geometry methods clamp it
    * to 1..6 before use.
    */
   public final int columnCount;
   /**
    * Fallback spacing for any gap whose columnSpacesDp lookup gives null.
    */
   public final float columnGapDp;
   public final boolean columnSeparator;
   /**
    * Read as Numbers and used as relative weights. They are honoured only when the list holds
    * enough finite, positive entries for every clamped column.
    */
   public final List columnWidthsDp;
   /**
    * Per-gap overrides of columnGapDp. Each element is cast to Float when read.
    */
   public final List columnSpacesDp;
   public final boolean verticalWriting;

   // Each set bit of defaultsMask replaces the matching parameter with its default value.
   public PageGeometry(float pageWidthDp, float pageMinHeightDp, float marginLeftDp, float marginTopDp, float marginRightDp, float marginBottomDp, float headerDistanceDp, float footerDistanceDp, ShapeProperties background, androidx.compose.ui.graphics.Color paperColor, PageBorders pageBorders, boolean rightToLeftSection, int columnCount, float columnGapDp, boolean columnSeparator, ArrayList columnWidthsDp, ArrayList columnSpacesDp, boolean verticalWriting, int defaultsMask) {
      // Only bits 64 and above are tested, so page size and margins always keep the passed values.
      // For example, a mask of 4096 alone forces columnCount to 1 and leaves every other argument
      // as passed.
      this(pageWidthDp, pageMinHeightDp, marginLeftDp, marginTopDp, marginRightDp, marginBottomDp,
            (defaultsMask & 64) != 0 ? 48.0F : headerDistanceDp,
            (defaultsMask & 128) != 0 ? 48.0F : footerDistanceDp,
            (defaultsMask & 256) != 0 ? null : background,
            (defaultsMask & 512) != 0 ? null : paperColor,
            (defaultsMask & 1024) != 0 ? null : pageBorders,
            (defaultsMask & 2048) != 0 ? false : rightToLeftSection,
            (defaultsMask & 4096) != 0 ? 1 : columnCount,
            (defaultsMask & 8192) != 0 ? 48.0F : columnGapDp,
            (defaultsMask & 16384) != 0 ? false : columnSeparator,
            (defaultsMask & 32768) != 0 ? EmptyLists.INSTANCE : columnWidthsDp,
            (defaultsMask & 65536) != 0 ? EmptyLists.INSTANCE : columnSpacesDp,
            (defaultsMask & 131072) != 0 ? false : verticalWriting);
   }

   /**
    * Stores both list references directly, so later changes to a mutable list passed here show
    * through the geometry.
    */
   public PageGeometry(float pageWidthDp, float pageMinHeightDp, float marginLeftDp, float marginTopDp, float marginRightDp, float marginBottomDp, float headerDistanceDp, float footerDistanceDp, ShapeProperties background, androidx.compose.ui.graphics.Color paperColor, PageBorders pageBorders, boolean rightToLeftSection, int columnCount, float columnGapDp, boolean columnSeparator, List columnWidthsDp, List columnSpacesDp, boolean verticalWriting) {
      Intrinsics.checkNotNullParameter(columnWidthsDp, "columnWidthsDp");
      Intrinsics.checkNotNullParameter(columnSpacesDp, "columnSpacesDp");
      this.pageWidthDp = pageWidthDp;
      this.pageMinHeightDp = pageMinHeightDp;
      this.marginLeftDp = marginLeftDp;
      this.marginTopDp = marginTopDp;
      this.marginRightDp = marginRightDp;
      this.marginBottomDp = marginBottomDp;
      this.headerDistanceDp = headerDistanceDp;
      this.footerDistanceDp = footerDistanceDp;
      this.background = background;
      this.paperColor = paperColor;
      this.pageBorders = pageBorders;
      this.rightToLeftSection = rightToLeftSection;
      this.columnCount = columnCount;
      this.columnGapDp = columnGapDp;
      this.columnSeparator = columnSeparator;
      this.columnWidthsDp = columnWidthsDp;
      this.columnSpacesDp = columnSpacesDp;
      this.verticalWriting = verticalWriting;
   }

   /**
    * Returns a copy identical to geometry except for paperColor. The original is left untouched.
    */
   public static PageGeometry withPaperColor(PageGeometry geometry, androidx.compose.ui.graphics.Color paperColor) {
      Intrinsics.checkNotNullParameter(geometry.columnWidthsDp, "columnWidthsDp");
      Intrinsics.checkNotNullParameter(geometry.columnSpacesDp, "columnSpacesDp");
      return new PageGeometry(geometry.pageWidthDp, geometry.pageMinHeightDp, geometry.marginLeftDp, geometry.marginTopDp, geometry.marginRightDp, geometry.marginBottomDp, geometry.headerDistanceDp, geometry.footerDistanceDp, geometry.background, paperColor, geometry.pageBorders, geometry.rightToLeftSection, geometry.columnCount, geometry.columnGapDp, geometry.columnSeparator, geometry.columnWidthsDp, geometry.columnSpacesDp, geometry.verticalWriting);
   }

   /**
    * Gives one spacing per gap between clamped columns, so the result has 0 to 5 entries.
    */
   public final ArrayList spacingsBetweenColumns() {
      // Because the clamp floor is 1, gapCount is never below 0 here.
      int gapCount = MathUtils.clampInt(this.columnCount, 1, 6) - 1;
      int size = gapCount;
      if (gapCount < 0) {
         size = 0;
      }

      ArrayList spacings = new ArrayList(size);

      for(int index = 0; index < size; ++index) {
         // An explicit per-gap spacing wins over the shared columnGapDp whenever the lookup yields
         // a value.
         Float spacing = (Float)CollectionUtils.getOrNull(index, this.columnSpacesDp);
         Float value = this.columnGapDp;
         if (spacing != null) {
            value = spacing;
         }

         float clamped;
         // This test fails for NaN and both infinities, so such a spacing becomes 0.0F instead of
         // being clamped.
         if (Math.abs(value.floatValue()) <= Float.MAX_VALUE) {
            spacing = value;
         } else {
            spacing = null;
         }

         if (spacing != null) {
            // Finite spacings are held to 0..240. For example, -10 becomes 0 and 300 becomes 240.
            clamped = MathUtils.clampFloat(spacing.floatValue(), 0.0F, 240.0F);
         } else {
            clamped = 0.0F;
         }

         // With columnCount 3, columnSpacesDp [20] and columnGapDp 48, the result is [20, 48].
         spacings.add(clamped);
      }

      return spacings;
   }

   /**
    * Splits the content width, minus all gap spacings, across the clamped column count, using
    * columnWidthsDp as proportions when possible.
    */
   public final ArrayList columnWidths() {
      int count = MathUtils.clampInt(this.columnCount, 1, 6);
      List spacings = this.spacingsBetweenColumns();
      float available = this.contentWidthDp() - CollectionUtils.sumOfFloats(spacings);
      float usable = available;
      // Keeps at least 1dp per column even when the spacings eat up all the content width.
      if (available < (float)count) {
         usable = (float)count;
      }

      // Only the first count requested widths matter. Extra entries are ignored.
      List requested = CollectionUtils.take(this.columnWidthsDp, count);
      int requestedSize = requested.size();
      boolean allValid = true;
      Iterator iterator = requested.iterator();

      // The loop moves past finite, positive widths and stops at the first bad one with allValid
      // false. It also stops when the iterator runs out, so either way control reaches the check
      // below with available equal to usable.
      while(true) {
         available = usable;
         if (iterator.hasNext()) {
            float width = ((Number)iterator.next()).floatValue();
            if (Math.abs(width) <= Float.MAX_VALUE && width > 0.0F) {
               continue;
            }

            allValid = false;
            available = usable;
         }

         // A short list or any invalid width falls back to equal columns. For example, usable 576
         // with two columns and only [100] requested gives [288, 288].
         if (requestedSize != count || !allValid) {
            ArrayList equalWidths = new ArrayList(count);

            for(int index = 0; index < count; ++index) {
               equalWidths.add(available / (float)count);
            }

            return equalWidths;
         }

         // Each requested width is scaled by its share of the total. With usable 576 and [100,
         // 300], the total is 400 and the result is [144, 432].
         float total = CollectionUtils.sumOfFloats(requested);
         ArrayList scaledWidths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(requested, 10));
         Iterator widthIterator = requested.iterator();

         while(widthIterator.hasNext()) {
            float width = ((Number)widthIterator.next()).floatValue() / total;
            width *= available;
            // The 1dp floor can push the sum of widths slightly above usable when a weight is
            // tiny.
            if (width < 1.0F) {
               width = 1.0F;
            }

            scaledWidths.add(Float.valueOf(width));
         }

         return scaledWidths;
      }
   }

   // Horizontal offset of the given column from the left edge of the content area.
   public final float columnEndDp(int column) {
      // The column is clamped into 0..count-1 before mirroring, so out-of-range input lands on the
      // first or last column.
      int visualIndex = this.visualColumnIndex(MathUtils.clampInt(column, 0, MathUtils.clampInt(this.columnCount, 1, 6) - 1));
      float widths = CollectionUtils.sumOfFloats(CollectionUtils.take(this.columnWidths(), visualIndex));
      // The result adds up the widths and spacings that come before the visual index. With widths
      // [144, 432] and spacing [48], left-to-right column 1 gives 192 and column 0 gives 0. In a
      // right-to-left section, column 0 maps to visual index 1 and gives 192.
      return CollectionUtils.sumOfFloats(CollectionUtils.take(this.spacingsBetweenColumns(), visualIndex)) + widths;
   }

   /**
    * Returns the raw stored count, which may lie outside the 1..6 range the layout methods use.
    */
   public final int getColumnCount() {
      return this.columnCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageGeometry)) {
         return false;
      } else {
         PageGeometry geometry = (PageGeometry)other;
         // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==.
         if (Float.compare(this.pageWidthDp, geometry.pageWidthDp) != 0) {
            return false;
         } else if (Float.compare(this.pageMinHeightDp, geometry.pageMinHeightDp) != 0) {
            return false;
         } else if (Float.compare(this.marginLeftDp, geometry.marginLeftDp) != 0) {
            return false;
         } else if (Float.compare(this.marginTopDp, geometry.marginTopDp) != 0) {
            return false;
         } else if (Float.compare(this.marginRightDp, geometry.marginRightDp) != 0) {
            return false;
         } else if (Float.compare(this.marginBottomDp, geometry.marginBottomDp) != 0) {
            return false;
         } else if (Float.compare(this.headerDistanceDp, geometry.headerDistanceDp) != 0) {
            return false;
         } else if (Float.compare(this.footerDistanceDp, geometry.footerDistanceDp) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, geometry.background)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paperColor, geometry.paperColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageBorders, geometry.pageBorders)) {
            return false;
         } else if (this.rightToLeftSection != geometry.rightToLeftSection) {
            return false;
         } else if (this.columnCount != geometry.columnCount) {
            return false;
         } else if (Float.compare(this.columnGapDp, geometry.columnGapDp) != 0) {
            return false;
         } else if (this.columnSeparator != geometry.columnSeparator) {
            return false;
         } else if (!Intrinsics.areEqual(this.columnWidthsDp, geometry.columnWidthsDp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.columnSpacesDp, geometry.columnSpacesDp)) {
            return false;
         } else {
            return this.verticalWriting == geometry.verticalWriting;
         }
      }
   }

   public final float contentWidthDp() {
      // The default geometry gives 816 - 96 - 96 = 624.
      Float width = this.pageWidthDp - this.marginLeftDp - this.marginRightDp;
      float value = width.floatValue();
      // Non-finite results and widths below 1, as with margins wider than the page, fall back to
      // 1.0F.
      if (!(Math.abs(value) <= Float.MAX_VALUE) || !(value >= 1.0F)) {
         width = null;
      }

      return width != null ? width : 1.0F;
   }

   public final float getMarginLeftDp() {
      return this.marginLeftDp;
   }

   public final int visualColumnIndex(int column) {
      // Mirrors within the clamped count. With three columns in a right-to-left section, 0 maps to
      // 2 and 2 maps to 0. The column itself is not clamped here.
      return this.rightToLeftSection ? MathUtils.clampInt(this.columnCount, 1, 6) - 1 - column : column;
   }

   @Override
   public final int hashCode() {
      // Folds in the same fields, in the same order, that equals compares, with multiplier 31.
      int hash = Float.hashCode(this.pageWidthDp) * 31;
      hash = HashCombiner.combineFloat(this.pageMinHeightDp, hash, 31);
      hash = HashCombiner.combineFloat(this.marginLeftDp, hash, 31);
      hash = HashCombiner.combineFloat(this.marginTopDp, hash, 31);
      hash = HashCombiner.combineFloat(this.marginRightDp, hash, 31);
      hash = HashCombiner.combineFloat(this.marginBottomDp, hash, 31);
      hash = HashCombiner.combineFloat(this.headerDistanceDp, hash, 31);
      hash = HashCombiner.combineFloat(this.footerDistanceDp, hash, 31);
      hash = (hash + (this.background == null ? 0 : this.background.hashCode())) * 31;
      hash = (hash + (this.paperColor == null ? 0 : this.paperColor.hashCode())) * 31;
      hash = HashCombiner.combineBoolean((hash + (this.pageBorders != null ? this.pageBorders.hashCode() : 0)) * 31, 31, this.rightToLeftSection);
      hash = HashUtil.combineInt(this.columnCount, hash, 31);
      hash = InputUtilsKt.combineObject(InputUtilsKt.combineObject(HashCombiner.combineBoolean(HashCombiner.combineFloat(this.columnGapDp, hash, 31), 31, this.columnSeparator), 31, this.columnWidthsDp), 31, this.columnSpacesDp);
      return Boolean.hashCode(this.verticalWriting) + hash;
   }

   @Override
   public final String toString() {
      // Writes every field in declaration order inside the label DocxPageGeometry(...).
      StringBuilder builder = HashUtil.startBuilder2("DocxPageGeometry(pageWidthDp=", this.pageWidthDp, ", pageMinHeightDp=", this.pageMinHeightDp, ", marginLeftDp=");
      HashUtil.appendFloatPair(builder, this.marginLeftDp, ", marginTopDp=", this.marginTopDp, ", marginRightDp=");
      HashUtil.appendFloatPair(builder, this.marginRightDp, ", marginBottomDp=", this.marginBottomDp, ", headerDistanceDp=");
      HashUtil.appendFloatPair(builder, this.headerDistanceDp, ", footerDistanceDp=", this.footerDistanceDp, ", background=");
      builder.append(this.background);
      builder.append(", paperColor=");
      builder.append(this.paperColor);
      builder.append(", pageBorders=");
      builder.append(this.pageBorders);
      builder.append(", rightToLeftSection=");
      builder.append(this.rightToLeftSection);
      builder.append(", columnCount=");
      builder.append(this.columnCount);
      builder.append(", columnGapDp=");
      builder.append(this.columnGapDp);
      builder.append(", columnSeparator=");
      BuilderAppender.appendBooleanAndObject(builder, this.columnSeparator, ", columnWidthsDp=", this.columnWidthsDp, ", columnSpacesDp=");
      return builder.append(this.columnSpacesDp).append(", verticalWriting=").append(this.verticalWriting).append(")").toString();
   }
}
