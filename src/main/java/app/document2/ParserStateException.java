/*
 * IllegalStateException subtype with two constructors; the one-argument form runs its message
 * through a check after the super call, while the two-argument form passes the message on
 * directly.
 */
package app.document2;

public class ParserStateException extends IllegalStateException {
   public ParserStateException(String message) {
      super(message);
      le.k_2.g(message, "message");
   }

   public ParserStateException(String message, int mask) {
      super(message);
   }
}
