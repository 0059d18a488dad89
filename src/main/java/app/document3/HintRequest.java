package app.document3;

/**
 * Wraps a ParsedDocument2 as the reason a hint is needed.
 */
public final class HintRequest {
   public final ParsedDocument2 reason;

   public HintRequest(ParsedDocument2 reason) {
      this.reason = reason;
   }

   public final String toString() {
      return "NeedsHint(reason=" + this.reason + ")";
   }

   public final int hashCode() {
      return this.reason.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HintRequest)) {
         return false;
      } else {
         HintRequest that = (HintRequest)other;
         // Compares reason by identity, so two requests match only when they hold the same
         // instance.
         return this.reason == that.reason;
      }
   }
}
