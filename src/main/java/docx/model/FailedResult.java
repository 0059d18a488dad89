/*
 * Carries one failure message as a ContentMarker value, equal to another FailedResult exactly when
 * the messages are equal.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements ContentMarker {
   public final String message;

   public FailedResult(String message) {
      // The message is required non-null here, which lets hashCode call message.hashCode without a
      // null test.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public final String toString() {
      return "Failed(message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedResult)) {
         return false;
      } else {
         FailedResult var2 = (FailedResult)other;
         return Intrinsics.areEqual(this.message, var2.message);
      }
   }
}
