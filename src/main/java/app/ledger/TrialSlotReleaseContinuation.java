/*
 * Holds the locals of OpenLedger.releaseOrphanedClaims while it is suspended, so that
 * invokeSuspend can re-enter that method with this object and continue from the saved label and
 * iterator.
 */
package app.ledger;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for OpenLedger.releaseOrphanedClaims.
 */
public final class TrialSlotReleaseContinuation extends ContinuationImpl {
   public OpenLedger ledger;
   public Set presentIds;
   public le.u_2 releasedRef;
   public Iterator iterator;
   public TrialOpenClaim claim;
   public long now;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialSlotReleaseContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Saved before re-entry so the resumed method can read the value that the suspension
      // produced.
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.releaseOrphanedClaims(null, 0L, this);
   }
}
