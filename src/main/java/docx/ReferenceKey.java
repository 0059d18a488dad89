/*
 * Pairs a header/footer type with a variant as a key whose equality and hash depend on both final
 * fields, so keys built from the same two values match in hash-based maps.
 */
package docx;

public final class ReferenceKey {
   public final app.docx.HeaderFooterType kind;
   public final app.docx.HeaderFooterKind variant;

   public ReferenceKey(app.docx.HeaderFooterType kind, app.docx.HeaderFooterKind variant) {
      super();
      this.kind = kind;
      this.variant = variant;
   }

   public final int hashCode() {
      // A null field throws here, since hashCode is called on each without a check.
      return this.kind.hashCode() * 31 + this.variant.hashCode();
   }

   public final String toString() {
      return "ReferenceKey(kind=" + this.kind + ", variant=" + this.variant + ")";
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReferenceKey)) {
         return false;
      } else {
         ReferenceKey that = (ReferenceKey)other;
         // Fields are compared by reference, so distinct instances count as different keys.
         if (this.kind != that.kind) {
            return false;
         } else {
            return this.variant == that.variant;
         }
      }
   }
}
