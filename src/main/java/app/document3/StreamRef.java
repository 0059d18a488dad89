/*
 * Pairs a Ref with a text and an ordinal as an immutable value whose equality, hash and text form
 * cover all three.
 */
package app.document3;

import app.util.l_2;
import text.StringConcat;

public final class StreamRef {

   public final Ref ref;
   public final String text;
   public final int ordinal;


   public StreamRef(Ref ref, String text, int ordinal) {
      this.ref = ref;
      this.text = text;
      this.ordinal = ordinal;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof StreamRef)) {
            return false;
         } else {
            StreamRef that = (StreamRef)other;
            return !l_2.c(this.ref, that.ref)?false:(!l_2.c(this.text, that.text)?false:this.ordinal == that.ordinal);
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The ref has hashCode called on it directly, so it must be non-null here even though equals
      // handles it through l_2.c. The ordinal is added without being multiplied.
      return StringConcat.mixStringHash(this.ref.hashCode() * 31, this.text, 31) + Integer.hashCode(this.ordinal);
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Stream(ref=").append(this.ref).append(", text=").append(this.text).append(", ordinal=");
      return StringConcat.finishWithInt(builder, this.ordinal, ")");
   }
}
