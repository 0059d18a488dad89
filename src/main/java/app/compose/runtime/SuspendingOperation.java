/*
 * Suspend lambda with three modes, each of which tests one receiver and returns a Boolean. Mode 0
 * is true for f1.e2_2.ShutDown, mode 1 for anything other than ne.t0_2.START, and mode 2 for a
 * receiver that is not an r4.i0_2. invoke builds a fresh copy through create, which stores the
 * receiver, then runs invokeSuspend on that copy, so the instance it was called on keeps its own
 * receiver.
 */
package app.compose.runtime;

public final class SuspendingOperation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object receiver;
   public final int mode;

   public SuspendingOperation(int arity, int mode, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.mode) {
      case 0:
         return ((SuspendingOperation)this.create((f1.e2_2)first, (kotlin.coroutines.Continuation)second)).invokeSuspend(kd.o_2.a);
      case 1:
         return ((SuspendingOperation)this.create((ne.t0_2)first, (kotlin.coroutines.Continuation)second)).invokeSuspend(kd.o_2.a);
      default:
         return ((SuspendingOperation)this.create((r4.q0_2)first, (kotlin.coroutines.Continuation)second)).invokeSuspend(kd.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
      SuspendingOperation operation;
      switch(this.mode) {
      case 0:
         // Each copy keeps its source's mode and arity 2, so invoke and invokeSuspend take the
         // same branch on the copy.
         operation = new SuspendingOperation(2, 0, completion);
         operation.receiver = receiver;
         return operation;
      case 1:
         operation = new SuspendingOperation(2, 1, completion);
         operation.receiver = receiver;
         return operation;
      default:
         SuspendingOperation other = new SuspendingOperation(2, 2, completion);
         other.receiver = receiver;
         return other;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean matched = false;
      switch(this.mode) {
      case 0:
         // The incoming result is passed to w7.u_2.u0 before the receiver is examined, in every
         // mode.
         w7.u_2.u0(result);
         if ((f1.e2_2)this.receiver == f1.e2_2.ShutDown) {
            matched = true;
         }

         return matched;
      case 1:
         w7.u_2.u0(result);
         if ((ne.t0_2)this.receiver != ne.t0_2.START) {
            matched = true;
         }

         return matched;
      default:
         w7.u_2.u0(result);
         // A null receiver is not an instance of r4.i0_2, so it yields true.
         return !((r4.q0_2)this.receiver instanceof r4.i0_2);
      }
   }
}
