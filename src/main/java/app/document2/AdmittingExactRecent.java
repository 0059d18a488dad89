/*
 * Immutable value, tagged by MarkerB, that pairs a session descriptor with an exact file identity;
 * equality, hashing and the string form all use both fields.
 */
package app.document2;

import app.data.FileIdentity;

public final class AdmittingExactRecent implements MarkerB {
   public final SessionDescriptor descriptor;
   public final FileIdentity exactIdentity;

   public AdmittingExactRecent(SessionDescriptor descriptor, FileIdentity exactIdentity) {
      super();
      le.k_2.g(descriptor, "descriptor");
      le.k_2.g(exactIdentity, "exactIdentity");
      this.descriptor = descriptor;
      this.exactIdentity = exactIdentity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Only another AdmittingExactRecent can be equal, and only when both the descriptor and
         // the identity match.
         if (other instanceof AdmittingExactRecent) {
            var that = (AdmittingExactRecent)other;
            if (le.k_2.c(this.descriptor, that.descriptor)) {
               if (le.k_2.c(this.exactIdentity, that.exactIdentity)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The descriptor hash is multiplied by 31 and the identity hash added, so a descriptor hash
      // of 2 and an identity hash of 5 give 2*31+5 = 67.
      return this.exactIdentity.hashCode() + this.descriptor.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "AdmittingExactRecent(descriptor=" + this.descriptor + ", exactIdentity=" + this.exactIdentity + ")";
   }
}
