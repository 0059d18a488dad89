package app.document3;

import app.opener.StringHelper;

/**
 * Immutable triple of int identifiers. Equality compares all three by value.
 */
public final class ResourceSpec {
   public final int title;
   public final int description;
   public final int aliases;

   public ResourceSpec(int title, int description, int aliases) {
      this.title = title;
      this.description = description;
      this.aliases = aliases;
   }

   public final String toString() {
      StringBuilder builder = StringHelper.buildIntPair(this.title, this.description, "AppActionResourceSpec(title=", ", description=", ", aliases=");
      builder.append(this.aliases);
      builder.append(")");
      return builder.toString();
   }

   public final int hashCode() {
      // Combines the three ints with multiplier 31. Overflow wraps silently, which is acceptable
      // for a hash.
      return (Integer.hashCode(this.title) * 31 + this.description) * 31 + this.aliases;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceSpec)) {
         return false;
      } else {
         ResourceSpec that = (ResourceSpec)other;
         if (this.title != that.title) {
            return false;
         } else if (this.description != that.description) {
            return false;
         } else {
            return this.aliases == that.aliases;
         }
      }
   }
}
