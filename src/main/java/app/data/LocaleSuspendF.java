/*
 * Resumable frame for ThrottleFlow.emit: invokeSuspend stores the resumed result and calls emit
 * again, with null as the value and this object as its continuation.
 */
package app.data;

import app.viewer.ThrottleFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

public final class LocaleSuspendF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ThrottleFlow owner;

   public LocaleSuspendF(ThrottleFlow owner, Continuation $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int previousLabel = this.label;
      // OR with Integer.MIN_VALUE sets only the sign bit, so the lower label bits are kept.
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
