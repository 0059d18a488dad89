package app.data;

import app.viewer.ThrottleFlow;

import continuation.Resumable;

import coroutine.SuspendFrame;

public final class LocaleSuspendD extends SuspendFrame {
   public Object result;
   public int label;
   public final ThrottleFlow owner;

   public LocaleSuspendD(ThrottleFlow owner, Resumable $completion) {
      this.owner = owner;
      super($completion);
   }

   /**
    * The sign bit is set on label so emit resumes at the saved point instead of starting over.
    */
   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
