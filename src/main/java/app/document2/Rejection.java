/*
 * A Token that carries a DictionaryError reason. Two rejections are equal when their reasons are
 * the same reference, and the hash is the reason's own hash.
 */
package app.document2;

public final class Rejection implements Token {
   public final DictionaryError reason;

   public Rejection(DictionaryError reason) {
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rejection)) {
         return false;
      } else {
         Rejection rejection = (Rejection) other;
         return this.reason == rejection.reason;
      }
   }

   public int hashCode() {
      // reason must be non-null, since its hashCode is called directly.
      return this.reason.hashCode();
   }

   public String toString() {
      return "Rejected(reason=" + this.reason + ")";
   }
}
