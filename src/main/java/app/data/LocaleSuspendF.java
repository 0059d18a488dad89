package app.data;

import app.viewer.ThrottleFlow;

import continuation.Resumable;

import coroutine.SuspendFrame;

public final class LocaleSuspendF extends SuspendFrame {
   public Object result;
   public int label;
   public final ThrottleFlow owner;

   public LocaleSuspendF(ThrottleFlow owner, Resumable $completion) {
      this.owner = owner;
      super($completion);
   }

   /**
    * label gets its sign bit set, so emit resumes from the saved label rather than starting again.
    */
   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
