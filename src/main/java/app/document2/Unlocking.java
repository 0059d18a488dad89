/*
 * A Marker2 that holds one PdfSemanticSession. Equality and hashing delegate to the session, so
 * two Unlocking values match whenever their sessions are equal.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Unlocking implements Marker2 {
   public final PdfSemanticSession session;

   public Unlocking(PdfSemanticSession session) {
      this.session = session;
   }

   public final PdfSemanticSession getSession() {
      return this.session;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Unlocking) {
            Unlocking unlocking = (Unlocking) other;
            if (Intrinsics.areEqual(this.session, unlocking.session)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // session must be non-null here, because its hashCode is called directly.
      return this.session.hashCode();
   }

   public String toString() {
      return "Unlocking(session=" + this.session + ")";
   }
}
