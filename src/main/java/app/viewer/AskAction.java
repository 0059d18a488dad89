/*
 * Immutable value that wraps one SqliteBrokenReferences under the SessionMarker2 interface;
 * equality, hash code and text form all depend on that single field.
 */
package app.viewer;

import app.document2.SqliteBrokenReferences;

public final class AskAction implements SessionMarker2 {
   public final SqliteBrokenReferences references;

   public AskAction(SqliteBrokenReferences references) {
      this.references = references;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AskAction)) {
         return false;
      } else {
         AskAction other = (AskAction)o;
         return le.k_2.c(this.references, other.references);
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the field directly, so references must be non-null here.
      return this.references.hashCode();
   }

   @Override
   public final String toString() {
      return "Ask(references=" + this.references + ")";
   }
}
