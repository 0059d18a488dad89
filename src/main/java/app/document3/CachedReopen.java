/*
 * Pairs a ReopenOutcome with a SuspendEntryLambda as an immutable value whose equality, hash and
 * text form cover both fields.
 */
package app.document3;

import app.ui.editor.SuspendEntryLambda;
import kotlin.jvm.functions.Function1;

public final class CachedReopen {

   public final ReopenOutcome outcome;
   public final SuspendEntryLambda commitUnchanged;


   public CachedReopen(ReopenOutcome outcome, SuspendEntryLambda commitUnchanged) {
      this.outcome = outcome;
      this.commitUnchanged = commitUnchanged;
   }

   /**
    * Returns the stored lambda typed as a plain Function1.
    */
   public final Function1 getCommitUnchanged() {
      return this.commitUnchanged;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CachedReopen)) {
            return false;
         } else {
            CachedReopen that = (CachedReopen)other;
            // Both fields are dereferenced directly, so a null outcome or a null commitUnchanged
            // makes this throw instead of returning false.
            return !this.outcome.equals(that.outcome)?false:this.commitUnchanged.equals(that.commitUnchanged);
         }
      } else {
         return true;
      }
   }

   public final ReopenOutcome getOutcome() {
      return this.outcome;
   }

   public int hashCode() {
      // The outcome's hash is multiplied by 31 and the lambda's hash is added, which also requires
      // both fields to be non-null.
      return this.outcome.hashCode() * 31 + this.commitUnchanged.hashCode();
   }

   public String toString() {
      return "CachedReopenSourceInspection(outcome=" + this.outcome + ", commitUnchanged=" + this.commitUnchanged + ")";
   }
}
