/*
 * Holds three integer values, title, description and aliases, as an immutable value with
 * field-by-field equality, a 31-step hash and a labelled string form. equals and hashCode use the
 * same three fields, so equal specs always hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class AppActionResourceSpec {
   public final int title;
   public final int description;
   public final int aliases;

   public AppActionResourceSpec(int title, int description, int aliases) {
      this.title = title;
      this.description = description;
      this.aliases = aliases;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         if (other instanceof AppActionResourceSpec) {
            AppActionResourceSpec spec = (AppActionResourceSpec)other;
            // Two specs are equal only when all three ints match; any other type, null included,
            // ends in false through the instanceof test.
            if (this.title == spec.title && this.description == spec.description && this.aliases == spec.aliases) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   public int hashCode() {
      // The title hash times 31 is passed to HashUtil.hashInt along with description and 31, and
      // the aliases hash is added to the result last.
      return Integer.hashCode(this.aliases) + HashUtil.hashInt(this.description, Integer.hashCode(this.title) * 31, 31);
   }

   public String toString() {
      // The builder starts with the title and description parts; finishWithInt appends aliases and
      // the closing parenthesis.
      StringBuilder builder = HashCombiner.startBuilder(this.title, this.description, "AppActionResourceSpec(title=", ", description=", ", aliases=");
      return HashUtils.finishWithInt(this.aliases, ")", builder);
   }
}
