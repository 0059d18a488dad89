/*
 * Wraps one HeaderFooterReference. equals compares only that reference, the hash is the
 * reference's own hash, and toString prints Found(reference=…).
 */
package app.docx;

import docx.HeaderFooterReference;

public final class FoundReference {
   public final HeaderFooterReference reference;

   public FoundReference(HeaderFooterReference reference) {
      super();
      ae.l_2.g(reference, "reference");
      this.reference = reference;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoundReference)) {
         return false;
      } else {
         FoundReference that = (FoundReference)other;
         return ae.l_2.c(this.reference, that.reference);
      }
   }

   @Override
   public final int hashCode() {
      return this.reference.hashCode();
   }

   @Override
   public final String toString() {
      return "Found(reference=" + this.reference + ")";
   }
}
