/*
 * A ParseResult carrying a reason string. Two instances are equal when their reasons are equal.
 */
package ooxml;

import geom.Intrinsics;

public final class InvalidResult implements ParseResult {
   public final String reason;

   public InvalidResult(String reason) {
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InvalidResult) {
            InvalidResult result = (InvalidResult)other;
            if (!Intrinsics.areEqual(this.reason, result.reason)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls reason.hashCode(), so hashing requires a non-null reason even though equals accepts
      // null.
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return "Invalid(reason=" + this.reason + ")";
   }
}
