/*
 * Holds the searchable text for an app action: a title, a description and a list of alias strings.
 * Equality, hashing and printing use those three values.
 */
package app.document3;

import java.util.ArrayList;
import java.util.Objects;

public final class AppActionSearchText {
   public final String title;
   public final String description;
   public final ArrayList aliases;

   public AppActionSearchText(String title, String description, ArrayList aliases) {
      this.title = title;
      this.description = description;
      this.aliases = aliases;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppActionSearchText) {
            AppActionSearchText that = (AppActionSearchText) other;
            // Aliases are compared with ArrayList.equals, so order matters: the same aliases in a
            // different order make two objects unequal.
            if (Objects.equals(this.title, that.title) && Objects.equals(this.description, that.description) && this.aliases.equals(that.aliases)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Title, description and aliases must all be non-null here, even though equals accepts a
      // null title or description.
      return (this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.aliases.hashCode();
   }

   @Override
   public final String toString() {
      return "AppActionSearchText(title=" + this.title + ", description=" + this.description + ", aliases=" + this.aliases + ")";
   }
}
