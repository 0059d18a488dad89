/*
 * An IllegalArgumentException whose message is reason.name(). It also keeps the reason so callers
 * can read it.
 */
package app.document2;

public final class InvalidReasonException extends IllegalArgumentException {
   public final ConversionIssue reason;

   public InvalidReasonException(ConversionIssue reason) {
      super(reason.name(), null);
      this.reason = reason;
   }
}
