package app.data;

import app.viewer.ThrottleFlow;

import continuation.Resumable;

import coroutine.SuspendFrame;

public final class LocaleSuspendC extends SuspendFrame {
   public Object result;
   public int label;
   public final ThrottleFlow owner;

   public LocaleSuspendC(ThrottleFlow owner, Resumable $completion) {
      this.owner = owner;
      super($completion);
   }

   /**
    * The sign bit added to label tells emit this is a resumption, not a fresh call.
    */
   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
