package app.compose.runtime;

/**
 * Suspend block with three variants. r() makes a fresh instance with the same mode and the
 * receiver, and n() runs it.
 */
public final class SuspendingOperation extends rd.i_2 implements zd.e_2 {
   public Object receiver;
   public final int mode;

   public SuspendingOperation(int arity, int mode, pd.c_2 completion) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object n(Object first, Object second) {
      switch(this.mode) {
      case 0:
         return ((SuspendingOperation)this.r((f1.e2_2)first, (pd.c_2)second)).t(kd.o_2.a);
      case 1:
         return ((SuspendingOperation)this.r((ne.t0_2)first, (pd.c_2)second)).t(kd.o_2.a);
      default:
         return ((SuspendingOperation)this.r((r4.q0_2)first, (pd.c_2)second)).t(kd.o_2.a);
      }
   }

   @Override
   public final pd.c_2 r(Object receiver, pd.c_2 completion) {
      SuspendingOperation operation;
      switch(this.mode) {
      case 0:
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
   public final Object t(Object result) {
      boolean matched = false;
      switch(this.mode) {
      case 0:
         w7.u_2.u0(result);
         // Mode 0 yields true only when the receiver is ShutDown.
         if ((f1.e2_2)this.receiver == f1.e2_2.ShutDown) {
            matched = true;
         }

         return matched;
      case 1:
         w7.u_2.u0(result);
         // Mode 1 yields true for every receiver except START.
         if ((ne.t0_2)this.receiver != ne.t0_2.START) {
            matched = true;
         }

         return matched;
      default:
         w7.u_2.u0(result);
         // The default mode yields true unless the receiver is an r4.i0_2.
         return !((r4.q0_2)this.receiver instanceof r4.i0_2);
      }
   }
}
