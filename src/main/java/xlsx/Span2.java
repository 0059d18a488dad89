/*
 * Pairs a tag's IntRange with a mutable content end that is set to -1 at construction and can be
 * changed later. Equality, hashing and the text form all use both values.
 */
package xlsx;

import kotlin.ranges.IntRange;

public final class Span2 {
    public final IntRange tag;
    /**
     * The only field that can change after construction, so equality and the hash code also change
     * when it is reassigned.
     */
    public int contentEnd;

    public Span2(IntRange tag) {
       super();
       ae.l_2.g(tag, "tag");
       this.tag = tag;
       this.contentEnd = -1;
    }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Span2) {
            other = (Span2)other;
            if (!ae.l_2.c(this.tag, ((Span2)other).tag) || this.contentEnd != ((Span2)other).contentEnd) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.contentEnd) + this.tag.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Span(tag=");
      builder.append(this.tag);
      builder.append(", contentEnd=");
      builder.append(this.contentEnd);
      builder.append(")");
      return builder.toString();
   }
}
