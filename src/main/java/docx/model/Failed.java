/*
 * Validation result that carries a required failure message. Its equality, hashing and text form
 * depend only on that message.
 */
package docx.model;

import geom.ObjectChecks;
import text2.HashUtils;

public final class Failed implements ValidationResult {
   public final String message;

   public Failed(String message) {
      super();
      ObjectChecks.checkParameter(message, "message");
      this.message = message;
   }

   public String toString() {
      return HashUtils.concat("Failed(message=", this.message, ")");
   }

   public int hashCode() {
      // Uses the message hash directly, matching equals, which compares only the message.
      return this.message.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed failed = (Failed)other;
         if (!ObjectChecks.areEqual(this.message, failed.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
