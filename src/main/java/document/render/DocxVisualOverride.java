/*
 * Holds four optional visual values, any of which may be null: an alignment config, a line height
 * multiple, and spacing before and after in dp. copy$default builds a changed copy from an
 * existing instance. equals, hashCode and toString treat the four fields together as the value's
 * identity.
 */
package document.render;

import geom.Intrinsics;
import paint.PaintConfig;

public final class DocxVisualOverride {
   public final PaintConfig alignment;
   public final Float lineHeightMultiple;
   public final Float spacingBeforeDp;
   public final Float spacingAfterDp;

   public DocxVisualOverride(PaintConfig alignment, Float lineHeightMultiple, Float spacingBeforeDp, Float spacingAfterDp) {
      this.alignment = alignment;
      this.lineHeightMultiple = lineHeightMultiple;
      this.spacingBeforeDp = spacingBeforeDp;
      this.spacingAfterDp = spacingAfterDp;
   }

   // Each set bit of defaultsMask keeps the source's value for the matching field.
   public static DocxVisualOverride copy$default(DocxVisualOverride source, PaintConfig alignment, Float lineHeightMultiple, Float spacingBeforeDp, Float spacingAfterDp, int defaultsMask) {
      // Example: defaultsMask 5 sets bits 1 and 4. So alignment and spacingBeforeDp come from
      // source, while lineHeightMultiple and spacingAfterDp take the passed values, even if those
      // are null.
      if ((defaultsMask & 1) != 0) {
         alignment = source.alignment;
      }

      if ((defaultsMask & 2) != 0) {
         lineHeightMultiple = source.lineHeightMultiple;
      }

      if ((defaultsMask & 4) != 0) {
         spacingBeforeDp = source.spacingBeforeDp;
      }

      if ((defaultsMask & 8) != 0) {
         spacingAfterDp = source.spacingAfterDp;
      }

      return new DocxVisualOverride(alignment, lineHeightMultiple, spacingBeforeDp, spacingAfterDp);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxVisualOverride)) {
         return false;
      } else {
         DocxVisualOverride override = (DocxVisualOverride)other;
         // Fields are compared one by one with Intrinsics.areEqual, so two overrides that both
         // hold null in the same slot still match there.
         if (!Intrinsics.areEqual(this.alignment, override.alignment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineHeightMultiple, override.lineHeightMultiple)) {
            return false;
         } else if (!Intrinsics.areEqual(this.spacingBeforeDp, override.spacingBeforeDp)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.spacingAfterDp, override.spacingAfterDp);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each null field contributes 0. The alignment is hashed through its int value rather than
      // its own hashCode. The four parts are folded with the multiplier 31 in field order.
      int afterHash = 0;
      int alignmentHash;
      if (this.alignment == null) {
         alignmentHash = 0;
      } else {
         alignmentHash = Integer.hashCode(this.alignment.value);
      }

      Float current = this.lineHeightMultiple;
      int lineHeightHash;
      if (current == null) {
         lineHeightHash = 0;
      } else {
         lineHeightHash = current.hashCode();
      }

      current = this.spacingBeforeDp;
      int beforeHash;
      if (current == null) {
         beforeHash = 0;
      } else {
         beforeHash = current.hashCode();
      }

      current = this.spacingAfterDp;
      if (current != null) {
         afterHash = current.hashCode();
      }

      return ((alignmentHash * 31 + lineHeightHash) * 31 + beforeHash) * 31 + afterHash;
   }

   @Override
   public final String toString() {
      return "DocxVisualOverride(alignment=" + this.alignment + ", lineHeightMultiple=" + this.lineHeightMultiple + ", spacingBeforeDp=" + this.spacingBeforeDp + ", spacingAfterDp=" + this.spacingAfterDp + ")";
   }
}
