/*
 * Immutable pairing of a text string with a list of runs, compared, hashed and printed by both
 * fields.
 */
package djvu2;

import java.util.List;

public final class TextLayer {
   public final String text;
   public final List runs;

   public TextLayer(String text, List runs) {
      le.k_2.g(text, "text");
      this.text = text;
      this.runs = runs;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextLayer)) {
         return false;
      } else {
         TextLayer that = (TextLayer)other;
         if (!le.k_2.c(this.text, that.text)) {
            return false;
         } else {
            return le.k_2.c(this.runs, that.runs);
         }
      }
   }

   /**
    * Hash is the text hash times 31 plus the runs list hash; text hash 2 with runs hash 3 gives
    * 65.
    */
   public int hashCode() {
      int result = this.text.hashCode();
      return result * 31 + this.runs.hashCode();
   }

   public String toString() {
      return "TextLayer(text=" + this.text + ", runs=" + this.runs + ")";
   }
}
