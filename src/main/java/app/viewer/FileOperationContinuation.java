/*
 * Holds the saved state of a suspended DocumentViewKt.transferFile call: two files, the last
 * result and a state word. When resumed, it records the result, flags the state and calls
 * transferFile again, passing itself as the continuation.
 */
package app.viewer;

import java.io.File;

public final class FileOperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public File source;
   public File target;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as being resumed
      this.state |= Integer.MIN_VALUE;
      return DocumentViewKt.transferFile(null, null, null, null, null, null, this);
   }

   public FileOperationContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
