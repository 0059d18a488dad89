/*
 * Coroutine body that returns, as a boxed Integer, the count FrameSeeker reports at a frame
 * position. Each invoke builds a fresh copy through create and runs it at once with Unit. The body
 * has no suspension point, so that copy completes within a single invokeSuspend. Modes 0 and 1
 * query the stored position; mode 2 and any higher mode query the position before it.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;

public final class CountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the variants below this instance runs.
   public final int mode;
   public final FrameSeeker seeker;
   public final int position;

   public CountLoader(FrameSeeker seeker, int position, Continuation completion, int mode) {
      // Arity 2 matches invoke's two arguments, the scope and the continuation.
      super(2, completion);
      this.mode = mode;
      this.seeker = seeker;
      this.position = position;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int mode = this.mode;
      CoroutineScope scope = (CoroutineScope)arg1;
      Continuation completion = (Continuation)arg2;
      switch (mode) {
         case 0:
            return ((CountLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((CountLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((CountLoader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Continuation created;
      switch (this.mode) {
         case 0:
            created = new CountLoader(this.seeker, this.position, completion, 0);
            break;
         case 1:
            created = new CountLoader(this.seeker, this.position, completion, 1);
            break;
         default:
            created = new CountLoader(this.seeker, this.position, completion, 2);
      }

      return created;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0:
            // The resume value is passed to throwIfFailure before any work is done.
            ComposeUtilsKt.throwIfFailure(result);
            long index = this.position;
            result = new Integer(FrameSeeker.countAt(this.seeker, index));
            return result;
         case 1:
            ComposeUtilsKt.throwIfFailure(result);
            long sameIndex = this.position;
            result = new Integer(FrameSeeker.countAt(this.seeker, sameIndex));
            return result;
         default:
            ComposeUtilsKt.throwIfFailure(result);
            // Example: position 5 queries index 4, and position 0 queries -1. The subtraction is
            // done in long, so it cannot wrap around as int.
            long previousIndex = this.position - 1L;
            result = new Integer(FrameSeeker.countAt(this.seeker, previousIndex));
            return result;
      }
   }
}
