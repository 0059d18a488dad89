/*
 * Attribute name and value with a flag for escaping ampersands. Equality, hashing and printing
 * cover all three. value may be null, but name may not.
 */
package app.document3;

import java.util.Objects;

public final class RenderedAttribute {
   public final String name;
   public final String value;
   public final boolean escapeAmpersands;

   public RenderedAttribute(String name, String value, boolean escapeAmpersands) {
      this.name = name;
      this.value = value;
      this.escapeAmpersands = escapeAmpersands;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenderedAttribute) {
            RenderedAttribute that = (RenderedAttribute) other;
            // name is compared with equals directly, so it must be non-null. value goes through
            // Objects.equals, so two null values match.
            if (this.name.equals(that.name) && Objects.equals(this.value, that.value) && this.escapeAmpersands == that.escapeAmpersands) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String value = this.value;
      // A null value adds 0, so name "a", null value and flag false hash to "a".hashCode() * 961 +
      // 1237.
      return (this.name.hashCode() * 31 + (value == null ? 0 : value.hashCode())) * 31 + Boolean.hashCode(this.escapeAmpersands);
   }

   @Override
   public final String toString() {
      return "RenderedAttribute(name=" + this.name + ", value=" + this.value + ", escapeAmpersands=" + this.escapeAmpersands + ")";
   }
}
