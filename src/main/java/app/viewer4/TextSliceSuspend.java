/*
 * Suspend lambda that returns text.substring(start, end). invoke builds a fresh instance bound to
 * the given continuation and calls t on it, and invokeSuspend does the slicing. Both modes run
 * identical code.
 */
package app.viewer4;

public final class TextSliceSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
   public final int mode;
   public final String text;
   public final int start;
   public final int end;

   public TextSliceSuspend(String text, int start, int end, kotlin.coroutines.Continuation completion, int mode) {
      // Arity 1 matches Function1: the continuation is the only argument invoke receives.
      super(1, completion);
      this.mode = mode;
      this.text = text;
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      TextSliceSuspend job;
      switch(mode) {
      case 0:
         kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)arg;
         // The new instance keeps mode 0, and any other mode becomes 1.
         job = new TextSliceSuspend(this.text, this.start, this.end, completion, 0);
         return job.t(kd.o_2.a);
      default:
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)arg;
         job = new TextSliceSuspend(this.text, this.start, this.end, continuation, 1);
         return job.t(kd.o_2.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      int end = this.end;
      int start = this.start;
      String text = this.text;
      switch(mode) {
      case 0:
         w7.u_2.u0(result);
         // Slicing "reader" from 1 to 4 gives "ead". A negative start, an end past the length, or
         // a start after the end throws StringIndexOutOfBoundsException.
         text = text.substring(start, end);
         ae.l_2.f(text, "substring(...)");
         return text;
      default:
         w7.u_2.u0(result);
         text = text.substring(start, end);
         ae.l_2.f(text, "substring(...)");
         return text;
      }
   }
}
