/*
 * Coroutine body that calls a DocumentSession's run with the value from
 * EditSessionKt.selectOutputFile, built from a cache flag, a source file, a target file and two
 * Compose states for the result and the error. invoke makes a fresh copy through create, bound to
 * the given continuation, and starts it; create copies every captured value into that copy;
 * invokeSuspend does the work. The mode field picks a switch branch in each method, and in each
 * method both branches run the same code, so the modes differ only in the number the copy carries.
 */
package app.viewer4;

import app.document3.DocumentSession;
import java.io.File;

public final class FileLoadSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int mode;
   public final DocumentSession loader;
   public final boolean fromCache;
   public final File sourceFile;
   public final File targetFile;
   public final androidx.compose.runtime.MutableState resultState;
   public final androidx.compose.runtime.MutableState errorState;

   public FileLoadSuspend(DocumentSession loader, boolean fromCache, File sourceFile, File targetFile, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, kotlin.coroutines.Continuation completion, int mode) {
      // Arity 2 matches Function2: the coroutine scope and the continuation that invoke receives.
      super(2, completion);
      this.mode = mode;
      this.loader = loader;
      this.fromCache = fromCache;
      this.sourceFile = sourceFile;
      this.targetFile = targetFile;
      this.resultState = resultState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int mode = this.mode;
      FileLoadSuspend job;
      switch(mode) {
      case 0:
         job = (FileLoadSuspend)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
         return job.t(kd.o_2.a);
      default:
         job = (FileLoadSuspend)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
         return job.t(kd.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      boolean fromCache = this.fromCache;
      File sourceFile = this.sourceFile;
      File targetFile = this.targetFile;
      androidx.compose.runtime.MutableState resultState = this.resultState;
      androidx.compose.runtime.MutableState errorState = this.errorState;
      int mode = this.mode;
      FileLoadSuspend job;
      switch(mode) {
      case 0:
         // The copy keeps mode 0 when this instance has 0, and any other mode, such as 5, becomes
         // 1 in the copy.
         job = new FileLoadSuspend(this.loader, fromCache, sourceFile, targetFile, resultState, errorState, completion, 0);
         return job;
      default:
         job = new FileLoadSuspend(this.loader, fromCache, sourceFile, targetFile, resultState, errorState, completion, 1);
         return job;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      androidx.compose.runtime.MutableState errorState = this.errorState;
      androidx.compose.runtime.MutableState resultState = this.resultState;
      File targetFile = this.targetFile;
      File sourceFile = this.sourceFile;
      boolean fromCache = this.fromCache;
      DocumentSession loader = this.loader;
      switch(mode) {
      case 0:
         // The incoming result goes to w7.u_2.u0 before any work. The value from loader.run is
         // what the coroutine returns.
         w7.u_2.u0(result);
         return loader.run(EditSessionKt.selectOutputFile(fromCache, sourceFile, targetFile, resultState, errorState));
      default:
         w7.u_2.u0(result);
         return loader.run(EditSessionKt.selectOutputFile(fromCache, sourceFile, targetFile, resultState, errorState));
      }
   }
}
