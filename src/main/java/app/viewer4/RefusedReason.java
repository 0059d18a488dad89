/*
 * Acts as a value marker wrapping a single ParseErrorKind. Equality, hash code and the text form
 * "Refused(reason=…)" are all derived from that one field.
 */
package app.viewer4;

public final class RefusedReason implements UiMarker {
   public final ParseErrorKind reason;

   public RefusedReason(ParseErrorKind reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefusedReason)) {
         return false;
      } else {
         RefusedReason refused = (RefusedReason)other;
         // The reasons are compared with ==, so two markers are equal only when they hold the very
         // same ParseErrorKind instance.
         return this.reason == refused.reason;
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return "Refused(reason=" + this.reason + ")";
   }
}
