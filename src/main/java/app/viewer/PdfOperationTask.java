/*
 * Adapts one of two PDF page operations to a single-argument callback: kind 0 inserts a blank page
 * at an int index, and any other kind crops all pages by a double value. When invoked, it first
 * asks DocumentUtils whether the operation is allowed and then runs validateBeforeSave, and only
 * if the first passes and the second returns false does it launch a coroutine in the scope. That
 * coroutine receives the shared Compose states, the mutex, the snapshot history, the semantic seed
 * and the work file held here. Every path returns ud.o_2.a, so the caller gets the same value
 * whether or not anything was launched.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import geom.FunctionReference2;
import androidx.compose.runtime.MutableIntState;
import snapshot.PageList;

import java.io.File;

public final class PdfOperationTask extends le.i_2 implements kotlin.jvm.functions.Function1 {
   /**
    * Read by invoke on each call, so one instance always runs the operation chosen at
    * construction.
    */
   public final int kind;
   public final DelegatingScope scope;
   public final androidx.compose.runtime.MutableState operationState;
   public final androidx.compose.runtime.MutableState documentState;
   public final androidx.compose.runtime.MutableState messageState;
   public final Context context;
   public final ViewerIntent viewerIntent;
   public final androidx.compose.runtime.MutableState fileState;
   public final PageList pages;
   public final androidx.compose.runtime.MutableState saveState;
   public final MutableIntState pageCountState;
   /**
    * Not locked here; it is handed to the launched coroutine with the other shared state.
    */
   public final kotlinx.coroutines.sync.Mutex mutex;
   public final EditorReplayBase replayBase;
   public final androidx.compose.runtime.MutableState pendingState;
   public final androidx.compose.runtime.MutableState dirtyState;
   public final ByteArrayCache snapshotHistory;
   public final ExactPdfSemanticSeed semanticSeed;
   public final kotlin.jvm.functions.Function1 onResult;
   public final androidx.compose.runtime.MutableState resultState;
   public final File workFile;
   public final androidx.compose.runtime.MutableState previewState;
   public final androidx.compose.runtime.MutableState selectionState;
   public final MutableIntState revisionState;
   public final MutableIntState currentPageState;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState zoomState;

   // Kind 1 references cropAllPagesOp (double argument), any other kind insertBlankPageAt (int argument).
   public PdfOperationTask(DelegatingScope scope, androidx.compose.runtime.MutableState operationState, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState messageState, Context context, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState fileState, PageList pages, androidx.compose.runtime.MutableState saveState, MutableIntState pageCountState, kotlinx.coroutines.sync.Mutex mutex, EditorReplayBase replayBase, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState dirtyState, ByteArrayCache snapshotHistory, ExactPdfSemanticSeed semanticSeed, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState resultState, File workFile, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState selectionState, MutableIntState revisionState, MutableIntState currentPageState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState zoomState, int kind) {
      super(1, FunctionReference2.class, kind == 1 ? "cropAllPagesOp" : "insertBlankPageAt", "PdfViewerSession$" + (kind == 1 ? "cropAllPagesOp" : "insertBlankPageAt") + "(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;" + (kind == 1 ? "D)V" : "I)V"), 0);
      this.kind = kind;
      this.scope = scope;
      this.operationState = operationState;
      this.documentState = documentState;
      this.messageState = messageState;
      this.context = context;
      this.viewerIntent = viewerIntent;
      this.fileState = fileState;
      this.pages = pages;
      this.saveState = saveState;
      this.pageCountState = pageCountState;
      this.mutex = mutex;
      this.replayBase = replayBase;
      this.pendingState = pendingState;
      this.dirtyState = dirtyState;
      this.snapshotHistory = snapshotHistory;
      this.semanticSeed = semanticSeed;
      this.onResult = onResult;
      this.resultState = resultState;
      this.workFile = workFile;
      this.previewState = previewState;
      this.selectionState = selectionState;
      this.revisionState = revisionState;
      this.currentPageState = currentPageState;
      this.errorState = errorState;
      this.zoomState = zoomState;
   }

   @Override
   public final Object invoke(Object value) {
      // Only kind 0 takes the insert branch; every other kind crops.
      switch (this.kind) {
         case 0: {
            // The argument must be a Number, and intValue truncates, so 2.7 gives page index 2.
            int pageIndex = ((Number)value).intValue();
            // A refused "pdf.insertpage" operation returns at once without launching anything.
            if (!DocumentUtils.isOperationAllowed(this.operationState, this.documentState, this.messageState, "pdf.insertpage")) {
               return ud.o_2.a;
            } else if (DocumentUtils.validateBeforeSave(this.context, this.viewerIntent, this.fileState, this.messageState, this.pages, this.saveState, this.documentState, this.pageCountState)) {
               return ud.o_2.a;
            } else {
               // The page index is the seventh argument, placed between dirtyState and
               // documentState.
               PdfSyncCoroutine coroutine = new PdfSyncCoroutine(this.mutex, this.context, this.fileState, this.replayBase, this.pendingState, this.dirtyState, pageIndex, this.documentState, this.snapshotHistory, this.semanticSeed, this.onResult, this.operationState, this.resultState, this.workFile, this.previewState, this.selectionState, this.revisionState, this.currentPageState, this.errorState, this.zoomState, null, 2);
               DelegatingScope.launch(this.scope, coroutine, 3);
               return ud.o_2.a;
            }
         }
         default: {
            // The crop value is unboxed as a double, so an Integer argument such as 5 becomes 5.0.
            double cropValue = ((Number)value).doubleValue();
            // The crop checks the "pdf.crop" key, and as in the insert branch a refusal or a true
            // validation result returns without launching.
            if (!DocumentUtils.isOperationAllowed(this.operationState, this.documentState, this.messageState, "pdf.crop")) {
               return ud.o_2.a;
            } else if (DocumentUtils.validateBeforeSave(this.context, this.viewerIntent, this.fileState, this.messageState, this.pages, this.saveState, this.documentState, this.pageCountState)) {
               return ud.o_2.a;
            } else {
               // Unlike the insert coroutine, the crop coroutine also receives messageState.
               PdfCropCoroutine coroutine = new PdfCropCoroutine(this.mutex, this.context, this.fileState, this.replayBase, this.pendingState, this.dirtyState, cropValue, this.documentState, this.snapshotHistory, this.semanticSeed, this.onResult, this.operationState, this.resultState, this.workFile, this.previewState, this.selectionState, this.revisionState, this.currentPageState, this.errorState, this.zoomState, this.messageState, null);
               DelegatingScope.launch(this.scope, coroutine, 3);
               return ud.o_2.a;
            }
         }
      }
   }
}
