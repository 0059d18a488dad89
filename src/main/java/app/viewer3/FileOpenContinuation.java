/*
 * Continuation object for ViewerViewModel.openFileAsync. invokeSuspend stores the resumed result,
 * flags label, and calls openFileAsync again with null and false arguments and itself, returning
 * that call's outcome.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import java.io.File;

public final class FileOpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public File L$0;
   public ViewerIntent L$1;
   public kotlinx.coroutines.sync.Mutex L$2;
   public boolean Z$0;
   public int I$0;
   public int label;
   public Object result;
   public final ViewerViewModel this$0;

   public FileOpenContinuation(ViewerViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the low bits, so label 1 becomes Integer.MIN_VALUE | 1,
      // which is -2147483647.
      this.label |= Integer.MIN_VALUE;
      kotlin.text.Regex gate = ViewerViewModel.restoreGate;
      Object outcome = this.this$0.openFileAsync(null, null, null, false, this);
      return outcome;
   }
}
