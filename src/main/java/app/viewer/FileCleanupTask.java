/*
 * Coroutine body whose stage picks one cleanup or check on the object held in holder.g. invoke
 * makes a fresh copy through create and runs invokeSuspend once with the Unit value. create copies
 * holder and stage, mapping every stage outside 0 to 4 to 5, which still reaches the default
 * branch. Stage 0 passes a file to AdmittedPdfFiles.deleteIfPending, stage 1 closes a
 * HexBlockReader, stages 2 to 4 delete a file, and the last stage reports whether a ReadyState
 * file is a regular file.
 */
package app.viewer;

import app.viewer3.ReadyState;
import java.io.File;

public final class FileCleanupTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int stage;
   public final le.w_2 holder;

   public FileCleanupTask(le.w_2 holder, kotlin.coroutines.Continuation completion, int stage) {
      super(2, completion);
      this.stage = stage;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int stage = this.stage;
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)scopeArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)completionArg;
      switch (stage) {
         case 0:
            FileCleanupTask task = (FileCleanupTask)this.create(scope, completion);
            kotlin.Unit unit = ud.o_2.a;
            // Stage 0 runs the body but returns Unit whatever the body produced; the other stages
            // return the body's result.
            task.invokeSuspend(unit);
            return unit;
         case 1:
            return ((FileCleanupTask)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 2:
            return ((FileCleanupTask)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 3:
            return ((FileCleanupTask)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 4:
            return ((FileCleanupTask)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         default:
            return ((FileCleanupTask)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.stage) {
         case 0:
            return new FileCleanupTask(this.holder, completion, 0);
         case 1:
            return new FileCleanupTask(this.holder, completion, 1);
         case 2:
            return new FileCleanupTask(this.holder, completion, 2);
         case 3:
            return new FileCleanupTask(this.holder, completion, 3);
         case 4:
            return new FileCleanupTask(this.holder, completion, 4);
         default:
            return new FileCleanupTask(this.holder, completion, 5);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.Unit unit = ud.o_2.a;
      le.w_2 holder = this.holder;
      switch (this.stage) {
         case 0: {
            o7.s_2.O(result);
            Object lock = AdmittedPdfFiles.lock;
            AdmittedPdfFiles.deleteIfPending((File)holder.g);
            return unit;
         }
         case 1: {
            o7.s_2.O(result);
            HexBlockReader reader = (HexBlockReader)holder.g;
            // Returns Unit after closing, or null when there was no reader, so the result
            // distinguishes the two cases.
            if (reader != null) {
               reader.close();
            } else {
               unit = null;
            }

            return unit;
         }
         case 2: {
            o7.s_2.O(result);
            File file = (File)holder.g;
            // Gives the Boolean from File.delete, or null when no file was held.
            return file != null ? Boolean.valueOf(file.delete()) : null;
         }
         case 3: {
            o7.s_2.O(result);
            File file = (File)holder.g;
            return file != null ? Boolean.valueOf(file.delete()) : null;
         }
         case 4: {
            o7.s_2.O(result);
            File file = (File)holder.g;
            return file != null ? Boolean.valueOf(file.delete()) : null;
         }
         default:
            o7.s_2.O(result);
            // holder.g must hold a ReadyState here; a null or a value of another type fails
            // instead of returning false.
            return ((ReadyState)holder.g).file.isFile();
      }
   }
}
