package app.document3;

import java.util.ArrayList;

/**
 * Both lists are stored as given. Equality compares their contents in order, so changing them
 * after use as a key breaks lookups.
 */
public final class PdfSnapshot {
   public final ArrayList objects;
   public final ArrayList pageReferences;

   public PdfSnapshot(ArrayList objects, ArrayList pageReferences) {
      this.objects = objects;
      this.pageReferences = pageReferences;
   }

   public final String toString() {
      return "StrictPdfSnapshot(objects=" + this.objects + ", pageReferences=" + this.pageReferences + ")";
   }

   public final int hashCode() {
      return this.objects.hashCode() * 31 + this.pageReferences.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfSnapshot)) {
         return false;
      } else {
         PdfSnapshot that = (PdfSnapshot)other;
         if (!this.objects.equals(that.objects)) {
            return false;
         } else {
            return this.pageReferences.equals(that.pageReferences);
         }
      }
   }
}
