/*
 * Runtime exception with no message, and with suppression and stack traces disabled.
 */
package postscript;

public final class LightweightException extends RuntimeException {

   public LightweightException() {
      super((String) null, null, false, false);
   }
}
