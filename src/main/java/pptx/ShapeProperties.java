/*
 * Holds the drawing properties of one shape (fills, outline and its ends, shadow, geometry, style
 * references and no-fill or no-line flags) in twenty-one final fields. Instances come from the
 * full constructor, from a shorter constructor whose defaults bitmask replaces chosen arguments
 * with null, false or an empty map, or from copyWith, which mixes a source instance with new
 * values under a mask. equals, hashCode and toString each cover all twenty-one fields in
 * declaration order, so the three must be changed together. PendingRun keeps one of these as its
 * paint.
 */
package pptx;

import app.async.ConcurrentHelpers;
import constants.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

import java.util.Map;

public final class ShapeProperties {
   public final ColorSpec fill;
   public final ColorSpec line;
   /**
    * Boxed so null can mean no width was given; the shorter constructor nulls it with bit 4.
    */
   public final Long lineWidthEmu;
   public final String lineDashPreset;
   public final LineHeadSpec lineHeadStart;
   public final LineHeadSpec lineHeadEnd;
   public final PptxShadowSpec shadow;
   public final GradientSpec gradientFill;
   public final PptxPatternFillSpec patternFill;
   public final String geometryPreset;
   public final PptxCustomGeometry customGeometry;
   /**
    * Read alongside customGeometry; the shorter constructor forces it to false when bit 2048 is
    * set.
    */
   public final boolean customGeometryUnsupported;
   public final PptxShapePictureFill pictureFill;
   /**
    * fillReference, fontReference and effectReference cannot be set through the shorter
    * constructor, which always passes null for them; lineReference can be.
    */
   public final EditOutcome fillReference;
   public final EditOutcome lineReference;
   public final ColorSpec fontReference;
   public final EditOutcome effectReference;
   /**
    * noFill and noLine are stored independently of fill and line, and nothing here clears one when
    * the other is set, so an instance may carry a fill colour and noFill true together.
    */
   public final boolean noFill;
   public final boolean noLine;
   /**
    * The shorter constructor substitutes EmptyMap.INSTANCE, not null, when bit 524288 is set.
    */
   public final Map geometryAdjustments;
   /**
    * Only the full constructor chooses this flag: the shorter one passes false and copyWith always
    * takes it from the source.
    */
   public final boolean useBackgroundFill;

   /**
    * Stores each argument as given, with no checks. Any object argument may be null, and the map
    * is kept by reference, so later changes to a mutable map passed in show through this instance.
    */
   public ShapeProperties(
      ColorSpec fill,
      ColorSpec line,
      Long lineWidthEmu,
      String lineDashPreset,
      LineHeadSpec lineHeadStart,
      LineHeadSpec lineHeadEnd,
      PptxShadowSpec shadow,
      GradientSpec gradientFill,
      PptxPatternFillSpec patternFill,
      String geometryPreset,
      PptxCustomGeometry customGeometry,
      boolean customGeometryUnsupported,
      PptxShapePictureFill pictureFill,
      EditOutcome fillReference,
      EditOutcome lineReference,
      ColorSpec fontReference,
      EditOutcome effectReference,
      boolean noFill,
      boolean noLine,
      Map geometryAdjustments,
      boolean useBackgroundFill
   ) {
      this.fill = fill;
      this.line = line;
      this.lineWidthEmu = lineWidthEmu;
      this.lineDashPreset = lineDashPreset;
      this.lineHeadStart = lineHeadStart;
      this.lineHeadEnd = lineHeadEnd;
      this.shadow = shadow;
      this.gradientFill = gradientFill;
      this.patternFill = patternFill;
      this.geometryPreset = geometryPreset;
      this.customGeometry = customGeometry;
      this.customGeometryUnsupported = customGeometryUnsupported;
      this.pictureFill = pictureFill;
      this.fillReference = fillReference;
      this.lineReference = lineReference;
      this.fontReference = fontReference;
      this.effectReference = effectReference;
      this.noFill = noFill;
      this.noLine = noLine;
      this.geometryAdjustments = geometryAdjustments;
      this.useBackgroundFill = useBackgroundFill;
   }

   /**
    * Bit 1 << i of defaults, with i counted over the full constructor's parameter list, discards
    * argument i and uses null, false or an empty map instead. Bits 8192, 32768 and 65536 are never
    * read because fillReference, fontReference and effectReference are not parameters here, and
    * their slots are always null. Example: defaults = 5 (1 + 4) drops fill and lineWidthEmu and
    * keeps every other argument.
    */
   public ShapeProperties(
      ColorSpec fill,
      ColorSpec line,
      Long lineWidthEmu,
      String lineDashPreset,
      LineHeadSpec lineHeadStart,
      LineHeadSpec lineHeadEnd,
      PptxShadowSpec shadow,
      GradientSpec gradientFill,
      PptxPatternFillSpec patternFill,
      String geometryPreset,
      PptxCustomGeometry customGeometry,
      boolean customGeometryUnsupported,
      PptxShapePictureFill pictureFill,
      EditOutcome lineReference,
      boolean noFill,
      boolean noLine,
      Map geometryAdjustments,
      int defaults
   ) {
      // The last slot, useBackgroundFill, is always false on this path.
      this(
         (defaults & 1) != 0 ? null : fill,
         (defaults & 2) != 0 ? null : line,
         (defaults & 4) != 0 ? null : lineWidthEmu,
         (defaults & 8) != 0 ? null : lineDashPreset,
         (defaults & 16) != 0 ? null : lineHeadStart,
         (defaults & 32) != 0 ? null : lineHeadEnd,
         (defaults & 64) != 0 ? null : shadow,
         (defaults & 128) != 0 ? null : gradientFill,
         (defaults & 256) != 0 ? null : patternFill,
         (defaults & 512) != 0 ? null : geometryPreset,
         (defaults & 1024) != 0 ? null : customGeometry,
         (defaults & 2048) != 0 ? false : customGeometryUnsupported,
         (defaults & 4096) != 0 ? null : pictureFill,
         null,
         (defaults & 16384) != 0 ? null : lineReference,
         null,
         null,
         (defaults & 131072) != 0 ? false : noFill,
         (defaults & 262144) != 0 ? false : noLine,
         (defaults & 524288) != 0 ? EmptyMap.INSTANCE : geometryAdjustments,
         false
      );
   }

   // Each set bit in mask keeps the source's value instead of the given one.
   public static ShapeProperties copyWith(
      ShapeProperties source,
      ColorSpec fill,
      ColorSpec line,
      Long lineWidthEmu,
      String lineDashPreset,
      LineHeadSpec lineHeadStart,
      LineHeadSpec lineHeadEnd,
      PptxShadowSpec shadow,
      GradientSpec gradientFill,
      PptxPatternFillSpec patternFill,
      String geometryPreset,
      PptxCustomGeometry customGeometry,
      PptxShapePictureFill pictureFill,
      EditOutcome fillReference,
      EditOutcome lineReference,
      ColorSpec fontReference,
      boolean noFill,
      Map geometryAdjustments,
      int mask
   ) {
      // source must be non-null, because effectReference and useBackgroundFill are read from it
      // whatever the mask. The bits use the same positions as the shorter constructor's defaults,
      // and bit 65536 is never read. Example: mask 983039, the sum of every bit read here, gives a
      // result equal to source field by field.
      ColorSpec copiedFill;
      if ((mask & 1) != 0) {
         copiedFill = source.fill;
      } else {
         copiedFill = fill;
      }

      // Some branches overwrite the parameter itself instead of filling a new local; the effect is
      // the same, since the parameter then holds the value passed on.
      if ((mask & 2) != 0) {
         line = source.line;
      }

      Long copiedLineWidthEmu;
      if ((mask & 4) != 0) {
         copiedLineWidthEmu = source.lineWidthEmu;
      } else {
         copiedLineWidthEmu = lineWidthEmu;
      }

      if ((mask & 8) != 0) {
         lineDashPreset = source.lineDashPreset;
      }

      LineHeadSpec copiedLineHeadStart;
      if ((mask & 16) != 0) {
         copiedLineHeadStart = source.lineHeadStart;
      } else {
         copiedLineHeadStart = lineHeadStart;
      }

      if ((mask & 32) != 0) {
         lineHeadEnd = source.lineHeadEnd;
      }

      if ((mask & 64) != 0) {
         shadow = source.shadow;
      }

      if ((mask & 128) != 0) {
         gradientFill = source.gradientFill;
      }

      if ((mask & 256) != 0) {
         patternFill = source.patternFill;
      }

      String copiedGeometryPreset;
      if ((mask & 512) != 0) {
         copiedGeometryPreset = source.geometryPreset;
      } else {
         copiedGeometryPreset = geometryPreset;
      }

      PptxCustomGeometry copiedCustomGeometry;
      if ((mask & 1024) != 0) {
         copiedCustomGeometry = source.customGeometry;
      } else {
         copiedCustomGeometry = customGeometry;
      }

      // There is no parameter for this flag, so a clear bit 2048 yields false rather than a
      // caller's value.
      boolean copiedCustomGeometryUnsupported;
      if ((mask & 2048) != 0) {
         copiedCustomGeometryUnsupported = source.customGeometryUnsupported;
      } else {
         copiedCustomGeometryUnsupported = false;
      }

      PptxShapePictureFill copiedPictureFill;
      if ((mask & 4096) != 0) {
         copiedPictureFill = source.pictureFill;
      } else {
         copiedPictureFill = pictureFill;
      }

      EditOutcome copiedFillReference;
      if ((mask & 8192) != 0) {
         copiedFillReference = source.fillReference;
      } else {
         copiedFillReference = fillReference;
      }

      EditOutcome copiedLineReference;
      if ((mask & 16384) != 0) {
         copiedLineReference = source.lineReference;
      } else {
         copiedLineReference = lineReference;
      }

      ColorSpec copiedFontReference;
      if ((mask & 32768) != 0) {
         copiedFontReference = source.fontReference;
      } else {
         copiedFontReference = fontReference;
      }

      // effectReference has no parameter and no mask bit, so a copy always shares the source's
      // value.
      EditOutcome copiedEffectReference = source.effectReference;
      boolean copiedNoFill;
      if ((mask & 131072) != 0) {
         copiedNoFill = source.noFill;
      } else {
         copiedNoFill = noFill;
      }

      // There is no noLine parameter: a clear bit 262144 makes the copy's noLine true. Example:
      // mask 3 takes fill and line from the source and still yields noLine true; a false noLine
      // survives only when this bit is set and the source holds false.
      boolean copiedNoLine;
      if ((mask & 262144) != 0) {
         copiedNoLine = source.noLine;
      } else {
         copiedNoLine = true;
      }

      // Both branches pass the map on by reference, so the copy and its source or caller share one
      // map.
      Map copiedGeometryAdjustments;
      if ((mask & 524288) != 0) {
         copiedGeometryAdjustments = source.geometryAdjustments;
      } else {
         copiedGeometryAdjustments = geometryAdjustments;
      }

      boolean copiedUseBackgroundFill = source.useBackgroundFill;
      return new ShapeProperties(
         copiedFill,
         line,
         copiedLineWidthEmu,
         lineDashPreset,
         copiedLineHeadStart,
         lineHeadEnd,
         shadow,
         gradientFill,
         patternFill,
         copiedGeometryPreset,
         copiedCustomGeometry,
         copiedCustomGeometryUnsupported,
         copiedPictureFill,
         copiedFillReference,
         copiedLineReference,
         copiedFontReference,
         copiedEffectReference,
         copiedNoFill,
         copiedNoLine,
         copiedGeometryAdjustments,
         copiedUseBackgroundFill
      );
   }

   public final boolean isNoLine() {
      return this.noLine;
   }

   /**
    * Compares all twenty-one fields in declaration order and returns at the first mismatch. Object
    * fields go through Intrinsics.areEqual, so two nulls match, and geometryAdjustments compares
    * by map content.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShapeProperties)) {
         return false;
      } else {
         ShapeProperties properties = (ShapeProperties)other;
         if (!Intrinsics.areEqual(this.fill, properties.fill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.line, properties.line)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineWidthEmu, properties.lineWidthEmu)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineDashPreset, properties.lineDashPreset)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineHeadStart, properties.lineHeadStart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineHeadEnd, properties.lineHeadEnd)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shadow, properties.shadow)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gradientFill, properties.gradientFill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.patternFill, properties.patternFill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.geometryPreset, properties.geometryPreset)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customGeometry, properties.customGeometry)) {
            return false;
         } else if (this.customGeometryUnsupported != properties.customGeometryUnsupported) {
            return false;
         } else if (!Intrinsics.areEqual(this.pictureFill, properties.pictureFill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fillReference, properties.fillReference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineReference, properties.lineReference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontReference, properties.fontReference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.effectReference, properties.effectReference)) {
            return false;
         } else if (this.noFill != properties.noFill) {
            return false;
         } else if (this.noLine != properties.noLine) {
            return false;
         } else if (!Intrinsics.areEqual(this.geometryAdjustments, properties.geometryAdjustments)) {
            return false;
         } else {
            return this.useBackgroundFill == properties.useBackgroundFill;
         }
      }
   }

   /**
    * A 31-based polynomial over the fields in the same order as equals, with null fields counting
    * 0. customGeometryUnsupported, noFill and noLine go through HashCombiner.addBooleanHash, the
    * map through ConcurrentHelpers.hashMix, and useBackgroundFill is added last without a further
    * multiply.
    */
   @Override
   public int hashCode() {
      ColorSpec fill = this.fill;
      // Example: with only fill set and fill.hashCode() = f, result here is 31f, and each later
      // null object field multiplies the running value by 31 again.
      int result = (fill == null ? 0 : fill.hashCode()) * 31;
      ColorSpec line = this.line;
      result = (result + (line == null ? 0 : line.hashCode())) * 31;
      Long lineWidthEmu = this.lineWidthEmu;
      result = (result + (lineWidthEmu == null ? 0 : lineWidthEmu.hashCode())) * 31;
      String lineDashPreset = this.lineDashPreset;
      result = (result + (lineDashPreset == null ? 0 : lineDashPreset.hashCode())) * 31;
      LineHeadSpec lineHeadStart = this.lineHeadStart;
      result = (result + (lineHeadStart == null ? 0 : lineHeadStart.hashCode())) * 31;
      LineHeadSpec lineHeadEnd = this.lineHeadEnd;
      result = (result + (lineHeadEnd == null ? 0 : lineHeadEnd.hashCode())) * 31;
      PptxShadowSpec shadow = this.shadow;
      result = (result + (shadow == null ? 0 : shadow.hashCode())) * 31;
      GradientSpec gradientFill = this.gradientFill;
      result = (result + (gradientFill == null ? 0 : gradientFill.hashCode())) * 31;
      PptxPatternFillSpec patternFill = this.patternFill;
      result = (result + (patternFill == null ? 0 : patternFill.hashCode())) * 31;
      String geometryPreset = this.geometryPreset;
      result = (result + (geometryPreset == null ? 0 : geometryPreset.hashCode())) * 31;
      PptxCustomGeometry customGeometry = this.customGeometry;
      result = HashCombiner.addBooleanHash(
         (result + (customGeometry == null ? 0 : customGeometry.hashCode())) * 31, 31, this.customGeometryUnsupported
      );
      PptxShapePictureFill pictureFill = this.pictureFill;
      result = (result + (pictureFill == null ? 0 : pictureFill.hashCode())) * 31;
      EditOutcome fillReference = this.fillReference;
      result = (result + (fillReference == null ? 0 : fillReference.hashCode())) * 31;
      EditOutcome lineReference = this.lineReference;
      result = (result + (lineReference == null ? 0 : lineReference.hashCode())) * 31;
      ColorSpec fontReference = this.fontReference;
      result = (result + (fontReference == null ? 0 : fontReference.hashCode())) * 31;
      EditOutcome effectReference = this.effectReference;
      result = ConcurrentHelpers.hashMix(
         HashCombiner.addBooleanHash(
            HashCombiner.addBooleanHash((result + (effectReference == null ? 0 : effectReference.hashCode())) * 31, 31, this.noFill),
            31,
            this.noLine
         ),
         31,
         this.geometryAdjustments
      );
      // Boolean.hashCode gives 1231 for true and 1237 for false, so this flag changes the hash
      // even when every other field is null.
      return Boolean.hashCode(this.useBackgroundFill) + result;
   }

   /**
    * The output is labelled PptxShapeProperties rather than with the class name, and lists every
    * field in declaration order; nested objects and the map print through their own toString.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PptxShapeProperties(fill=");
      builder.append(this.fill);
      builder.append(", line=");
      builder.append(this.line);
      builder.append(", lineWidthEmu=");
      builder.append(this.lineWidthEmu);
      builder.append(", lineDashPreset=");
      builder.append(this.lineDashPreset);
      builder.append(", lineHeadStart=");
      builder.append(this.lineHeadStart);
      builder.append(", lineHeadEnd=");
      builder.append(this.lineHeadEnd);
      builder.append(", shadow=");
      builder.append(this.shadow);
      builder.append(", gradientFill=");
      builder.append(this.gradientFill);
      builder.append(", patternFill=");
      builder.append(this.patternFill);
      builder.append(", geometryPreset=");
      builder.append(this.geometryPreset);
      builder.append(", customGeometry=");
      builder.append(this.customGeometry);
      builder.append(", customGeometryUnsupported=");
      builder.append(this.customGeometryUnsupported);
      builder.append(", pictureFill=");
      builder.append(this.pictureFill);
      builder.append(", fillReference=");
      builder.append(this.fillReference);
      builder.append(", lineReference=");
      builder.append(this.lineReference);
      builder.append(", fontReference=");
      builder.append(this.fontReference);
      builder.append(", effectReference=");
      builder.append(this.effectReference);
      builder.append(", noFill=");
      builder.append(this.noFill);
      builder.append(", noLine=");
      builder.append(this.noLine);
      builder.append(", geometryAdjustments=");
      builder.append(this.geometryAdjustments);
      builder.append(", useBackgroundFill=");
      return ConcurrentHelpers.finishWithBoolean(")", builder, this.useBackgroundFill);
   }
}
