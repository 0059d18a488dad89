/*
 * Wraps a Throwable as an EntryBinding that marks a failed outcome; equals and hashCode both defer
 * to the wrapped cause, and toString prints it as Failed(cause=...).
 */
package app.data;

import java.util.Objects;

public final class FailedResult implements EntryBinding {
   public final Throwable cause;

   public FailedResult(Throwable cause) {
      this.cause = cause;
   }

   public final Throwable getCause() {
      return this.cause;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two wrappers are equal when their causes are equal by the causes' own equals.
         return !(other instanceof FailedResult) ? false : Objects.equals(this.cause, ((FailedResult)other).cause);
      }
   }

   @Override
   public int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public String toString() {
      return "Failed(cause=" + this.cause + ")";
   }
}
