/*
 * Unchecked exception built with no message, cause, suppression or stack trace.
 */
package postscript;

public final class PdfStateException extends RuntimeException {
   public PdfStateException() {
      super(null, null, false, false);
   }
}
