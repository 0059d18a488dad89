/*
 * One-argument function whose long field is used in three ways, chosen by mode. Mode 0 resumes an
 * awaiter with its callback's result for that frame time. Mode 1 tests whether a File was modified
 * at or before that time. Other modes test a map entry's timestamp against it and return true when
 * the entry should be dropped.
 */
package app.compose.runtime;

import java.io.File;
import java.util.Map;

public final class TimedFilter implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final long timeout;

   public TimedFilter(long timeout, int mode) {
      this.mode = mode;
      this.timeout = timeout;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
      case 0: {
         long frameTime = this.timeout;
         CancelableContinuation awaiter = (CancelableContinuation)arg;
         kotlin.jvm.functions.Function1 callback = awaiter.onCancel;
         // Nothing happens if the callback or the continuation is missing, as after
         // CancelableContinuation.a().
         if (callback != null) {
            kotlinx.coroutines.CancellableContinuation continuation = awaiter.continuation;
            if (continuation != null) {
               Object result;
               // A throwing callback still resumes the continuation, with an error result from
               // w7.u_2.H in place of a value.
               try {
                  result = callback.invoke(frameTime);
               } catch (Throwable error) {
                  result = w7.u_2.H(error);
               }

               continuation.resumeWith(result);
            }
         }

         return kd.o_2.a;
      }
      case 1:
         return ((File)arg).lastModified() <= this.timeout;
      default: {
         Map.Entry entry = (Map.Entry)arg;
         ae.l_2.g(entry, "<destruct>");
         long stamp = ((Number)entry.getValue()).longValue();
         // With now 100000, stamp 80000 is 20000 old and returns false; stamp 60000, or any stamp
         // later than now, returns true.
         long now = this.timeout;
         // Entries stay only while they are less than 30 seconds old.
         if (now >= stamp && now - stamp < 30000L) {
            return false;
         }

         return true;
      }
      }
   }
}
