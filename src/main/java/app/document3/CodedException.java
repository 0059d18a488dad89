package app.document3;

/**
 * An exception carrying a {@link Rejection} code; its message is the code's name.
*/
public final class CodedException extends Exception {
   public final Rejection code;

   public CodedException(Rejection code) {
      super(code.name());
      this.code = code;
   }
}
