/*
 * Starts a file transfer for the current editor content. It resolves the working file from the
 * source, cache-directory and storage states, takes the current page width and height, and
 * launches a TransferCoroutine in the given scope. Both action codes run the same steps and differ
 * only in the last constructor argument, 0 or 1, handed to TransferCoroutine. The result, error,
 * loading and finished states are passed along for the coroutine to update.
 */
package app.viewer;

import app.document2.EditorScratch;
import java.io.File;

public final class FileOpenAction implements kotlin.jvm.functions.Function0 {
  public final androidx.compose.runtime.MutableState $cacheDir;
  public final int $action;
  public final androidx.compose.runtime.MutableState $dialogState;
  public final androidx.compose.runtime.MutableState $errorState;
  public final androidx.compose.runtime.MutableState $loadingState;
  public final androidx.compose.runtime.MutableIntState $pageWidth;
  public final androidx.compose.runtime.MutableState $resultState;
  public final androidx.compose.runtime.MutableIntState $pageHeight;
  public final kotlinx.coroutines.CoroutineScope $scope;
  public final androidx.compose.runtime.MutableState $storage;
  public final kotlin.Pair $typeInfo;
  public final EditorScratch $source;
  public final String $name;
  public final androidx.compose.runtime.MutableState $finishedState;

  public FileOpenAction(String name, kotlin.Pair typeInfo, kotlinx.coroutines.CoroutineScope scope, EditorScratch source, androidx.compose.runtime.MutableState cacheDir, androidx.compose.runtime.MutableState storage, androidx.compose.runtime.MutableIntState pageWidth, androidx.compose.runtime.MutableIntState pageHeight, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState finishedState, int action) {
    this.$action = action;
    this.$name = name;
    this.$typeInfo = typeInfo;
    this.$scope = scope;
    this.$source = source;
    this.$cacheDir = cacheDir;
    this.$storage = storage;
    this.$pageWidth = pageWidth;
    this.$pageHeight = pageHeight;
    this.$dialogState = dialogState;
    this.$loadingState = loadingState;
    this.$errorState = errorState;
    this.$resultState = resultState;
    this.$finishedState = finishedState;
  }

  @Override
  public final Object invoke() {
    switch (this.$action) {
      case 0: {
        // The working file is resolved on each invocation, so a changed source, cacheDir or
        // storage state is picked up at the next call.
        File workingFile = WorkingFiles.resolveWorkingFile($source, $cacheDir, $storage);
        // Width and height are read once here as plain ints, while the same int states are also
        // handed over, so the coroutine gets both the values at launch and the states themselves.
        int width = $pageWidth.getIntValue();
        int height = $pageHeight.getIntValue();
        // $typeInfo fills two separate constructor parameters.
        we.z_2.w($scope, null, null, new TransferCoroutine($name, width, height, $typeInfo, workingFile, $typeInfo, $dialogState, $pageWidth, $pageHeight, $loadingState, $errorState, $resultState, $finishedState, null, 0), 3);
        break;
      }
      default: {
        File workingFile = WorkingFiles.resolveWorkingFile($source, $cacheDir, $storage);
        int width = $pageWidth.getIntValue();
        int height = $pageHeight.getIntValue();
        we.z_2.w($scope, null, null, new TransferCoroutine($name, width, height, $typeInfo, workingFile, $typeInfo, $dialogState, $pageWidth, $pageHeight, $loadingState, $errorState, $resultState, $finishedState, null, 1), 3);
        break;
      }
    }
    return ud.o_2.a;
  }
}
