package app.data;

import app.viewer.ThrottleFlow;

import continuation.Resumable;

import coroutine.SuspendFrame;

public final class LocaleSuspendE extends SuspendFrame {
   public Object result;
   public int label;
   public final ThrottleFlow owner;

   public LocaleSuspendE(ThrottleFlow owner, Resumable $completion) {
      this.owner = owner;
      super($completion);
   }

   /**
    * Setting the sign bit marks this call as a resumption, so emit continues from its stored
    * label.
    */
   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
