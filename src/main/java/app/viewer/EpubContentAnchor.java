/*
 * Value type made of a path list, a character int and an insetMillis int, compared field by field
 * in equals and combined in hashCode and toString.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import text2.HashUtils;

public final class EpubContentAnchor {
   public final List path;
   public final int character;
   public final int insetMillis;

   /**
    * The constructor takes character, insetMillis, then path, which differs from the field order,
    * so positional callers must follow this signature.
    */
   public EpubContentAnchor(int character, int insetMillis, List path) {
      this.path = path;
      this.character = character;
      this.insetMillis = insetMillis;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EpubContentAnchor)) {
         return false;
      } else {
         EpubContentAnchor other = (EpubContentAnchor)o;
         if (!le.k_2.c(this.path, other.path)) {
            return false;
         } else if (this.character != other.character) {
            return false;
         } else {
            return this.insetMillis == other.insetMillis;
         }
      }
   }

   @Override
   public final int hashCode() {
      // path.hashCode() is called directly, so a null path fails here; insetMillis is added last
      // as its own int value.
      int hash = this.path.hashCode();
      hash = HashUtil.hashStep(this.character, hash * 31, 31);
      return Integer.hashCode(this.insetMillis) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("EpubContentAnchor(path=")).append(this.path).append(", character=").append(this.character).append(", insetMillis=");
      return HashUtils.appendAndBuild(this.insetMillis, ")", builder);
   }
}
