/*
 * Describes one page-label range, starting at a page, with a style, a prefix and a first label
 * number, as an immutable value. Equality and hash cover all four fields.
 */
package app.document3;

import app.util.l_2;
import database.ValueHelpers;
import format.Strings;
import text.StringConcat;

public final class PageLabelRange {

   public final int startPage;
   public final String style;
   public final String prefix;
   public final int startNumber;


   /**
    * The constructor takes startNumber second although the field is declared last, so callers pass
    * (startPage, startNumber, style, prefix).
    */
   public PageLabelRange(int startPage, int startNumber, String style, String prefix) {
      this.startPage = startPage;
      this.style = style;
      this.prefix = prefix;
      this.startNumber = startNumber;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PageLabelRange)) {
            return false;
         } else {
            PageLabelRange that = (PageLabelRange)other;
            return this.startPage != that.startPage?false:(!l_2.c(this.style, that.style)?false:(!l_2.c(this.prefix, that.prefix)?false:this.startNumber == that.startNumber));
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.startPage) * 31;
      String style = this.style;
      int styleHash;
      // A null style hashes to 0; the prefix is folded in afterwards through
      // StringConcat.mixStringHash.
      if(style == null) {
         styleHash = 0;
      } else {
         styleHash = style.hashCode();
      }

      int mixed = StringConcat.mixStringHash((result + styleHash) * 31, this.prefix, 31);
      // startNumber is added last. For example, with startPage 2 and a null style, the seed given
      // to mixStringHash is (2*31 + 0)*31 = 1922.
      return Integer.hashCode(this.startNumber) + mixed;
   }

   public String toString() {
      StringBuilder builder = Strings.startWithInt(this.startPage, "Range(startPage=", ", style=", this.style, ", prefix=");
      return ValueHelpers.appendTail(this.startNumber, this.prefix, ", startNumber=", ")", builder);
   }
}
