package app.viewer4;

/**
 * Coroutine body that calls flush on a JobSlot. Both modes take the same path in invoke, create
 * and invokeSuspend, so the mode is only carried into each fresh copy. invoke creates a copy bound
 * to the completion, runs it at once, and returns Unit.
 */
public final class FlushTaskRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int mode;
   /**
    * create hands the same JobSlot to every copy, so every run flushes this one slot.
    */
   public final JobSlot task;

   public FlushTaskRunner(JobSlot task, kotlin.coroutines.Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.task = task;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int mode = this.mode;
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)scopeArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)completionArg;
      switch (mode) {
         case 0: {
            // The body is run on a new instance from create, not on the instance invoke was called
            // on.
            FlushTaskRunner runner = (FlushTaskRunner)this.create(scope, completion);
            kotlin.Unit unit = kd.o_2.a;
            runner.invokeSuspend(unit);
            return unit;
         }
         default: {
            FlushTaskRunner runner = (FlushTaskRunner)this.create(scope, completion);
            kotlin.Unit unit = kd.o_2.a;
            runner.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.mode) {
         case 0:
            return new FlushTaskRunner(this.task, completion, 0);
         default:
            return new FlushTaskRunner(this.task, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      kotlin.Unit unit = kd.o_2.a;
      JobSlot task = this.task;
      switch (mode) {
         case 0:
            w7.u_2.u0(result);
            // flush runs directly with no suspension point, so an exception it throws propagates
            // out of invoke.
            task.flush();
            break;
         default:
            w7.u_2.u0(result);
            task.flush();
      }

      return unit;
   }
}
