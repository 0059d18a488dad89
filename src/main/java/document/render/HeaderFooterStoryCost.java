/*
 * An immutable pair of a node count and a text character count. It is equal to another only when
 * both longs match, and toString lists both.
 */
package document.render;

public final class HeaderFooterStoryCost {
   public final long nodes;
   public final long textChars;

   public HeaderFooterStoryCost(long nodes, long textChars) {
      this.nodes = nodes;
      this.textChars = textChars;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeaderFooterStoryCost)) {
         return false;
      } else {
         HeaderFooterStoryCost that = (HeaderFooterStoryCost)other;
         if (this.nodes != that.nodes) {
            return false;
         } else {
            return this.textChars == that.textChars;
         }
      }
   }

   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits, so small values hash to themselves: nodes 5
      // and textChars 100 give 5 * 31 + 100 = 255.
      return Long.hashCode(this.nodes) * 31 + Long.hashCode(this.textChars);
   }

   public String toString() {
      return "HeaderFooterStoryCost(nodes=" + this.nodes + ", textChars=" + this.textChars + ")";
   }
}
