/*
 * Holds a hyperlink as an immutable target and text pair, compared and hashed on both fields.
 */
package odf;

import kotlin.jvm.internal.Intrinsics;

public final class Link implements InlineItem {
   public final String href;
   public final String text;

   public Link(String href, String text) {
      this.href = href;
      this.text = text;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Link)) {
         return false;
      }
      Link other = (Link) o;
      if (!Intrinsics.areEqual(this.href, other.href)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.text, other.text)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      // Both fields are dereferenced, so hashing a link with a null href or text throws
      // NullPointerException.
      int result = this.href.hashCode() * 31;
      return this.text.hashCode() + result;
   }

   public String toString() {
      return "Link(href=" + this.href + ", text=" + this.text + ")";
   }
}
