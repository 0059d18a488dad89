/*
 * Value for a page label setting: a PageLabelStyle, a prefix and a starting number. Equality,
 * hashing and printing cover all three.
 */
package app.document3;

import java.util.Objects;

public final class PageLabelSpec {
   public final PageLabelStyle style;
   public final String prefix;
   public final int startNumber;

   public PageLabelSpec(PageLabelStyle style, String prefix, int startNumber) {
      this.style = style;
      this.prefix = prefix;
      this.startNumber = startNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageLabelSpec)) {
         return false;
      } else if (this.style != ((PageLabelSpec) other).style) {
         return false;
      } else if (!Objects.equals(this.prefix, ((PageLabelSpec) other).prefix)) {
         return false;
      } else {
         return this.startNumber == ((PageLabelSpec) other).startNumber;
      }
   }

   @Override
   public final int hashCode() {
      // style and prefix must be non-null to hash, though equals tolerates a null prefix.
      return (this.style.hashCode() * 31 + this.prefix.hashCode()) * 31 + Integer.hashCode(this.startNumber);
   }

   @Override
   public final String toString() {
      return "PageLabelSpec(style=" + this.style + ", prefix=" + this.prefix + ", startNumber=" + this.startNumber + ")";
   }
}
