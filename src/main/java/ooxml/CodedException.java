/*
 * Unchecked exception carrying a nullable Integer code alongside its message.
 */
package ooxml;

public final class CodedException extends RuntimeException {
   public final Integer code;

   public CodedException(Integer code, String message) {
      super(message);
      this.code = code;
   }
}
