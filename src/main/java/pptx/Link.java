/*
 * Describes one hyperlink edit as a part transform: which slide part, which paragraph and which
 * URL.
 */
package pptx;

import java.io.File;
import java.util.Objects;

public final class Link implements PartTransform {

   public final String part;
   public final int paragraph;
   public final String url;

   /**
    * Takes the paragraph index first, unlike the order used by the fields and toString.
    */
   public Link(int paragraph, String part, String url) {
      this.part = part;
      this.paragraph = paragraph;
      this.url = url;
   }

   /**
    * Always overwrites existing links in the paragraph. Returns the rewritten package bytes, or
    * null when HyperlinkUtil refuses the URL, paragraph or part.
    */
   @Override
   public final byte[] applyTo(File source) {
      return HyperlinkUtil.applyHyperlink(source, this.part, this.paragraph, this.url, true);
   }

   public final String toString() {
      return "Link(part=" + this.part + ", paragraph=" + this.paragraph + ", url=" + this.url + ")";
   }

   public final int hashCode() {
      int partHash = this.part.hashCode();
      return (partHash * 31 + this.paragraph) * 31 + this.url.hashCode();
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Link) {
            Link that = (Link)other;
            if(Objects.equals(this.part, that.part) && this.paragraph == that.paragraph && Objects.equals(this.url, that.url)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
