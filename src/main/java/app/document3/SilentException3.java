/*
 * Shared RuntimeException with no message or cause. Suppression is off and no stack trace is
 * recorded, so throwing it is cheap.
 */
package app.document3;

public final class SilentException3 extends RuntimeException {
   public static final SilentException3 INSTANCE = new SilentException3(null, null, false, false);

   public SilentException3(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
   }
}
