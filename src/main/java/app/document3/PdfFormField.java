/*
 * Immutable value pairing a form field's type name with its optional flags; both may be null.
 */
package app.document3;

import java.util.Objects;

public final class PdfFormField {
   public final String type;
   public final Long flags;

   /**
    * flags comes first in the constructor, the opposite of the field order.
    */
   public PdfFormField(Long flags, String type) {
      this.type = type;
      this.flags = flags;
   }

   public String toString() {
      return "PdfFormField(type=" + this.type + ", flags=" + this.flags + ')';
   }

   public int hashCode() {
      String type = this.type;
      int flagsHash = 0;
      // A null type or null flags counts as 0; otherwise the type hash is multiplied by 31 and the
      // flags hash added.
      int result = (type == null ? 0 : type.hashCode()) * 31;
      Long flags = this.flags;
      if (flags != null) {
         flagsHash = flags.hashCode();
      }

      return result + flagsHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfFormField)) {
         return false;
      } else {
         PdfFormField field = (PdfFormField)other;
         if (!Objects.equals(this.type, field.type)) {
            return false;
         } else {
            return Objects.equals(this.flags, field.flags);
         }
      }
   }
}
