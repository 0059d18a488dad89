/*
 * Unchecked exception carrying a message and, through the second constructor, an optional cause.
 */
package ooxml;

public final class FormulaException extends RuntimeException {
   public FormulaException(String message, int defaultsMask) {
      super(message, (Throwable) null);
      le.k_2.g(message, "message");
   }

   public FormulaException(String message, Throwable cause) {
      super(message, cause);
   }
}
