package app.ledger;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of OpenLedger.prune across suspensions so a resumed call continues
 * the same pass over claims and slots.
 */
public final class TrialClaimContinuation extends ContinuationImpl {
   public OpenLedger ledger;
   public le.u_2 countRef;
   public Iterator claimIterator;
   public Iterator slotIterator;
   public le.u_2 pendingRef;
   public long cutoff;
   public int limit;
   public int index;
   public int pruned;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialClaimContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.prune(0L, 0, this);
   }
}
