/*
 * Immutable value that pairs an outcome object with a LedgerMarkerUpdate and implements Marker6.
 * Equality, hashing and text form all cover both fields.
 */
package app.document3;

public final class AppliedOutcome implements Marker6 {
   public final Object outcome;
   public final LedgerMarkerUpdate marker;

   public AppliedOutcome(Object outcome, LedgerMarkerUpdate marker) {
      this.outcome = outcome;
      this.marker = marker;
    }
  
   public final LedgerMarkerUpdate  getMarker() {
      return this.marker;
   }

   public final Object  getOutcome() {
      return this.outcome;
   }
  
    @Override public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppliedOutcome)) {
         return false;
      } else {
            AppliedOutcome applied = (AppliedOutcome) other;
            if (!ae.l_2.c(this.outcome, applied.outcome)) {
               return false;
            } else {
               return ae.l_2.c(this.marker, applied.marker);
            }
      }
   }
  
    @Override public final int hashCode() {
      int result=0;
      // A null outcome adds 0 here, so a header with a null outcome hashes to just
      // marker.hashCode(). The marker itself is dereferenced without a check, so it must be
      // non-null.
      if(this.outcome !=null) {
        result = this.outcome.hashCode();
      }
      result = result * 31;
      return result + this.marker.hashCode();
   }
  
    @Override public final String toString() {
      return "Applied(outcome=" + this.outcome + ", marker=" + this.marker + ")";
   }
}
