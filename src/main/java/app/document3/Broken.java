/*
 * Immutable ResourceListener that wraps a single BrokenReferences value. toString, hashCode and
 * equals are all derived from that one field. hashCode calls references.hashCode() directly, so
 * the field must not be null.
 */
package app.document3;

public final class Broken implements ResourceListener {
   public final BrokenReferences references;

   public Broken(BrokenReferences references) {
      this.references = references;
   }

   @Override
   public final String toString() {
      return "Broken(references=" + this.references + ")";
   }

   @Override
   public final int hashCode() {
      return this.references.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Broken)) {
         return false;
      } else {
         Broken that = (Broken) other;
         return ae.l_2.c(this.references, that.references);
      }
   }
}
