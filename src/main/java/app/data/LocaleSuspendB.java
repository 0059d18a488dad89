package app.data;

import app.viewer.ThrottleFlow;

import continuation.Resumable;

import coroutine.SuspendFrame;

public final class LocaleSuspendB extends SuspendFrame {
   public Object result;
   public int label;
   public final ThrottleFlow owner;

   public LocaleSuspendB(ThrottleFlow owner, Resumable $completion) {
      this.owner = owner;
      super($completion);
   }

   /**
    * Flags the frame as resumed via the sign bit, so emit picks up at the label it saved.
    */
   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
