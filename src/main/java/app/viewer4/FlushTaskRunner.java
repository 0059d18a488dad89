package app.viewer4;

/**
 * Coroutine body that flushes the task. Mode 0 and every other mode behave the same; mode only
 * survives copying.
 */
public final class FlushTaskRunner extends rd.i_2 implements zd.e_2 {
   public final int mode;
   public final JobSlot task;

   public FlushTaskRunner(JobSlot task, pd.c_2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.task = task;
   }

   @Override
   public final Object n(Object scopeArg, Object completionArg) {
      int mode = this.mode;
      ke.x_2 scope = (ke.x_2)scopeArg;
      pd.c_2 completion = (pd.c_2)completionArg;
      switch (mode) {
         case 0: {
            FlushTaskRunner runner = (FlushTaskRunner)this.r(scope, completion);
            kd.o_2 unit = kd.o_2.a;
            runner.t(unit);
            return unit;
         }
         default: {
            FlushTaskRunner runner = (FlushTaskRunner)this.r(scope, completion);
            kd.o_2 unit = kd.o_2.a;
            runner.t(unit);
            return unit;
         }
      }
   }

   @Override
   public final pd.c_2 r(Object value, pd.c_2 completion) {
      switch (this.mode) {
         case 0:
            return new FlushTaskRunner(this.task, completion, 0);
         default:
            // Any non-zero mode is normalised to 1 when copied.
            return new FlushTaskRunner(this.task, completion, 1);
      }
   }

   @Override
   public final Object t(Object result) {
      int mode = this.mode;
      kd.o_2 unit = kd.o_2.a;
      JobSlot task = this.task;
      switch (mode) {
         case 0:
            w7.u_2.u0(result);
            // flush runs on every invocation, with no check of earlier runs.
            task.flush();
            break;
         default:
            w7.u_2.u0(result);
            task.flush();
      }

      return unit;
   }
}
