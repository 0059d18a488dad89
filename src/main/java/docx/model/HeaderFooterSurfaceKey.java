/*
 * Value key naming one header or footer surface by section index, kind and variant; equals and
 * hashCode both use all three fields, so equal keys land in the same hash map or set slot.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderFooterSurfaceKey {
   public final int sectionIndex;
   public final app.docx.HeaderFooterType kind;
   public final app.docx.HeaderFooterKind variant;

   public HeaderFooterSurfaceKey(int sectionIndex, app.docx.HeaderFooterType kind, app.docx.HeaderFooterKind variant) {
      // Only kind is checked here, so a null kind fails at construction with a
      // NullPointerException.
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.sectionIndex = sectionIndex;
      this.kind = kind;
      this.variant = variant;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeaderFooterSurfaceKey)) {
         return false;
      } else {
         HeaderFooterSurfaceKey var2 = (HeaderFooterSurfaceKey)other;
         // Fields are compared as section index, then kind, then variant, with kind and variant
         // matched by reference.
         if (this.sectionIndex != var2.sectionIndex) {
            return false;
         } else if (this.kind != var2.kind) {
            return false;
         } else {
            return this.variant == var2.variant;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with a multiplier of 31; e.g. section 2 gives (2*31 + kind hash)*31 +
      // variant hash.
      int result = Integer.hashCode(this.sectionIndex);
      result = result * 31 + this.kind.hashCode();
      return result * 31 + this.variant.hashCode();
   }

   @Override
   public final String toString() {
      return "DocxHeaderFooterSurfaceKey(sectionIndex=" + this.sectionIndex + ", kind=" + this.kind + ", variant=" + this.variant + ")";
   }
}
