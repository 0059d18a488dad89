/*
 * Immutable text settings for a form field: a default appearance string that may be null, and a
 * quadding number, compared and hashed by both.
 */
package app.document3;

import java.util.Objects;

public final class FieldResources {
   public final String defaultAppearance;
   /**
    * Stored as given, with no check on its range.
    */
   public final int quadding;

   public FieldResources(String defaultAppearance, int quadding) {
      this.defaultAppearance = defaultAppearance;
      this.quadding = quadding;
   }

   public String toString() {
      // The printed label is FormTextAppearance, not the class name.
      return "FormTextAppearance(defaultAppearance=" + this.defaultAppearance + ", quadding=" + this.quadding + ')';
   }

   public int hashCode() {
      String appearance = this.defaultAppearance;
      // A null appearance hashes as 0 before the 31 multiplier is applied.
      int appearanceHash = (appearance == null ? 0 : appearance.hashCode()) * 31;
      int quaddingHash = Integer.hashCode(this.quadding);
      int result = appearanceHash + quaddingHash;
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FieldResources)) {
         return false;
      } else {
         FieldResources resources = (FieldResources)other;
         if (!Objects.equals(this.defaultAppearance, resources.defaultAppearance)) {
            return false;
         } else {
            return this.quadding == resources.quadding;
         }
      }
   }
}
