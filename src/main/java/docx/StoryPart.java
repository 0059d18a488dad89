/*
 * Immutable pair of a non-null part path and a ChmEntry kind. Two parts are equal when their paths
 * match and their kinds are the same reference.
 */
package docx;

import app.util.Checks;

public final class StoryPart {
   public final String path;
   public final ChmEntry kind;

   public StoryPart(String path, ChmEntry kind) {
      Checks.notNullParameter(path, "path");
      this.path = path;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoryPart)) {
         return false;
      } else {
         StoryPart part = (StoryPart) other;
         if (!Checks.equal(this.path, part.path)) {
            return false;
         } else {
            // Compares kind by identity with ==, not with equals.
            return this.kind == part.kind;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls kind.hashCode() directly, so hashing needs kind to be set.
      return this.path.hashCode() * 31 + this.kind.hashCode();
   }

   @Override
   public final String toString() {
      return "DocxStoryPart(path=" + this.path + ", kind=" + this.kind + ")";
   }
}
