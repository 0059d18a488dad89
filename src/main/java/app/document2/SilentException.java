/*
 * Runtime exception with a shared instance built without a message, cause, suppression or stack
 * trace; because writableStackTrace is false, throwing it never captures a stack.
 */
package app.document2;

public final class SilentException extends RuntimeException {
   public static final SilentException silent = new SilentException(null, null, false, false);

   public SilentException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
   }
}
