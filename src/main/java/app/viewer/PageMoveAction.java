/*
 * Moves one page of an open PDF by a relative offset each time the object is called with two
 * numbers. The constructor only stores the viewer's shared Compose state holders, the document, a
 * mutex, an editor and a snapshot history, and invoke reads them on every call. invoke first asks
 * DocumentUtils.beginOperation to open a "pdf.reorder" operation, then reads the page count from
 * the PdfHandle held in pageListState. When both the source index and the source plus offset are
 * valid pages, it tries DocumentUtils.trySavePages with a MovePageEdit. If that path is not taken
 * or returns false, and validateBeforeSave returns false, it launches a MovePageJob on the
 * operation scope instead.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.ArrayList;

/**
 * Each instance is tied to one viewer session: all fields are final, so a new instance is needed
 * if any of the captured state holders or the file change.
 */
public final class PageMoveAction extends le.i_2 implements kotlin.jvm.functions.Function2 {
   /**
    * Coroutine scope that MovePageJob is launched on, and that is also passed to trySavePages.
    */
   public final PdfOperationCoroutineScope scope;
   /**
    * Passed to beginOperation as its first state and to MovePageJob, but not to trySavePages or
    * validateBeforeSave.
    */
   public final androidx.compose.runtime.MutableState pageIndexState;
   public final androidx.compose.runtime.MutableState pageCountState;
   public final androidx.compose.runtime.MutableState pageOrderState;
   /**
    * Holds the PdfHandle whose pageCount bounds both the source and the target index; a null value
    * makes invoke return without doing anything.
    */
   public final androidx.compose.runtime.MutableState pageListState;
   public final Context context;
   public final ViewerIntent docInfo;
   /**
    * A SnapshotStateList, not an intent object, despite its name; it goes to trySavePages and
    * validateBeforeSave.
    */
   public final androidx.compose.runtime.snapshots.SnapshotStateList intent;
   public final String sessionId;
   public final int widthValue;
   public final int heightValue;
   public final androidx.compose.runtime.MutableState selectionState;
   public final androidx.compose.runtime.MutableState zoomState;
   public final androidx.compose.runtime.MutableState scrollState;
   public final androidx.compose.runtime.MutableIntState busyFlag;
   /**
    * Mutex handed to both save paths and to MovePageJob.
    */
   public final kotlinx.coroutines.sync.Mutex history;
   public final androidx.compose.runtime.MutableState draftState;
   public final androidx.compose.runtime.MutableState seedState;
   /**
    * Used only by the trySavePages path, together with sessionId, widthValue, heightValue,
    * draftState, seedState, lockFlag and toolState.
    */
   public final ArrayList pendingList;
   public final kotlin.jvm.functions.Function1 onChanged;
   public final EditorReplayBase editor;
   public final androidx.compose.runtime.MutableState undoState;
   public final androidx.compose.runtime.MutableState redoState;
   public final androidx.compose.runtime.MutableIntState lockFlag;
   public final androidx.compose.runtime.MutableState toolState;
   public final androidx.compose.runtime.MutableState pageTotalState;
   public final androidx.compose.runtime.MutableState pageSelectState;
   /**
    * Passed to trySavePages and MovePageJob; invoke refers to it through the local select2.
    */
   public final androidx.compose.runtime.MutableIntState pageLockFlag;
   /**
    * This field and those below it, up to doneFlag, reach only MovePageJob, so they matter only
    * when the trySavePages path is not taken.
    */
   public final PdfSnapshotHistory snapshotHistory;
   public final ExactPdfSemanticSeed semanticSeed;
   public final androidx.compose.runtime.MutableState pageState;
   public final File pdfFile;
   public final androidx.compose.runtime.MutableState finishState;
   public final androidx.compose.runtime.MutableIntState doneFlag;

   /**
    * Stores each reference as given; nothing is checked or read here.
    */
   public PageMoveAction(
      PdfOperationCoroutineScope scope,
      androidx.compose.runtime.MutableState pageIndexState,
      androidx.compose.runtime.MutableState pageCountState,
      androidx.compose.runtime.MutableState pageOrderState,
      androidx.compose.runtime.MutableState pageListState,
      Context context,
      ViewerIntent docInfo,
      androidx.compose.runtime.snapshots.SnapshotStateList intent,
      String sessionId,
      int widthValue,
      int heightValue,
      androidx.compose.runtime.MutableState selectionState,
      androidx.compose.runtime.MutableState zoomState,
      androidx.compose.runtime.MutableState scrollState,
      androidx.compose.runtime.MutableIntState busyFlag,
      kotlinx.coroutines.sync.Mutex history,
      androidx.compose.runtime.MutableState draftState,
      androidx.compose.runtime.MutableState seedState,
      ArrayList pendingList,
      kotlin.jvm.functions.Function1 onChanged,
      EditorReplayBase editor,
      androidx.compose.runtime.MutableState undoState,
      androidx.compose.runtime.MutableState redoState,
      androidx.compose.runtime.MutableIntState lockFlag,
      androidx.compose.runtime.MutableState toolState,
      androidx.compose.runtime.MutableState pageTotalState,
      androidx.compose.runtime.MutableState pageSelectState,
      androidx.compose.runtime.MutableIntState pageLockFlag,
      PdfSnapshotHistory snapshotHistory,
      ExactPdfSemanticSeed semanticSeed,
      androidx.compose.runtime.MutableState pageState,
      File pdfFile,
      androidx.compose.runtime.MutableState finishState,
      androidx.compose.runtime.MutableIntState doneFlag
   ) {
      // Passes the superclass the count 2, which matches the two arguments invoke takes, plus a
      // name and a descriptor string.
      super(
         2,
         le.j_2.class,
         "movePage",
         "PdfViewerSession$movePage(Lcom/example/fileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/fileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;IILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Lcom/example/fileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lcom/example/fileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/fileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;II)V",
         0
      );
      this.scope = scope;
      this.pageIndexState = pageIndexState;
      this.pageCountState = pageCountState;
      this.pageOrderState = pageOrderState;
      this.pageListState = pageListState;
      this.context = context;
      this.docInfo = docInfo;
      this.intent = intent;
      this.sessionId = sessionId;
      this.widthValue = widthValue;
      this.heightValue = heightValue;
      this.selectionState = selectionState;
      this.zoomState = zoomState;
      this.scrollState = scrollState;
      this.busyFlag = busyFlag;
      this.history = history;
      this.draftState = draftState;
      this.seedState = seedState;
      this.pendingList = pendingList;
      this.onChanged = onChanged;
      this.editor = editor;
      this.undoState = undoState;
      this.redoState = redoState;
      this.lockFlag = lockFlag;
      this.toolState = toolState;
      this.pageTotalState = pageTotalState;
      this.pageSelectState = pageSelectState;
      this.pageLockFlag = pageLockFlag;
      this.snapshotHistory = snapshotHistory;
      this.semanticSeed = semanticSeed;
      this.pageState = pageState;
      this.pdfFile = pdfFile;
      this.finishState = finishState;
      this.doneFlag = doneFlag;
   }

   /**
    * The first argument is the index of the page to move and the second is a relative offset, not
    * an absolute destination: invoke(2, -1) on a five-page PDF moves page 2 to index 1. The method
    * returns the same ud.o_2.a value on every path.
    */
   @Override
   public final Object invoke(Object fromIndex, Object toIndex) {
      // The casts throw ClassCastException for a non-Number argument, and intValue throws
      // NullPointerException for null.
      int from = ((Number)fromIndex).intValue();
      int offset = ((Number)toIndex).intValue();
      androidx.compose.runtime.MutableState pageIndexState = this.pageIndexState;
      androidx.compose.runtime.MutableState pageCountState = this.pageCountState;
      androidx.compose.runtime.MutableState pageOrderState = this.pageOrderState;
      // The same "pdf.reorder" tag is passed to trySavePages below; when beginOperation returns
      // false the method skips all later steps.
      if (DocumentUtils.beginOperation(pageIndexState, pageCountState, pageOrderState, "pdf.reorder")) {
         PdfHandle handle = (PdfHandle)this.pageListState.getValue();
         if (handle != null) {
            int numPages = handle.pageCount;
            PdfOperationCoroutineScope ctx = this.scope;
            Context context = this.context;
            ViewerIntent docInfo = this.docInfo;
            androidx.compose.runtime.snapshots.SnapshotStateList original = this.intent;
            androidx.compose.runtime.MutableState selection = this.selectionState;
            androidx.compose.runtime.MutableState zoom = this.zoomState;
            androidx.compose.runtime.MutableState scroll = this.scrollState;
            androidx.compose.runtime.MutableIntState busy = this.busyFlag;
            kotlinx.coroutines.sync.Mutex history = this.history;
            kotlin.jvm.functions.Function1 refresh = this.onChanged;
            EditorReplayBase replay = this.editor;
            androidx.compose.runtime.MutableState canUndo = this.undoState;
            androidx.compose.runtime.MutableState canRedo = this.redoState;
            androidx.compose.runtime.MutableState total = this.pageTotalState;
            androidx.compose.runtime.MutableState select = this.pageSelectState;
            // select2 is pageLockFlag, not a second selection.
            androidx.compose.runtime.MutableIntState select2 = this.pageLockFlag;
            // Rejects a source outside 0..numPages-1; for example, from = 5 on a five-page
            // document skips the edit and goes straight to validateBeforeSave.
            if (from >= 0 && from < numPages) {
               // The sum cannot wrap into a valid index. With from between 0 and numPages-1,
               // overflow happens only for an offset near Integer.MAX_VALUE, and the result is
               // then negative, so the next check rejects it. For example, from 3 and offset 1
               // give 4, which passes on a five-page PDF, while from 4 and offset 1 give 5, which
               // fails.
               int targetIndex = from + offset;
               if (targetIndex >= 0 && targetIndex < numPages) {
                  // The edit gets the page count, the source and the offset, not the computed
                  // targetIndex.
                  MovePageEdit edit = new MovePageEdit(numPages, from, offset);
                  // The string resource is the message for when the page could not be moved, and
                  // edit is the last argument after the operation tag.
                  if (DocumentUtils.trySavePages(
                     context,
                     docInfo,
                     original,
                     this.sessionId,
                     this.widthValue,
                     this.heightValue,
                     ctx,
                     selection,
                     zoom,
                     scroll,
                     pageCountState,
                     pageOrderState,
                     busy,
                     history,
                     this.draftState,
                     this.seedState,
                     this.pendingList,
                     refresh,
                     replay,
                     canUndo,
                     canRedo,
                     this.lockFlag,
                     this.toolState,
                     total,
                     select,
                     select2,
                     "pdf.reorder",
                     com.cynevex.universalfileopener.R.string.pdf_msg_couldn_t_move_this_page,
                     edit
                  )) {
                     // Only a true result ends the call here; a false result falls through to the
                     // validateBeforeSave branch below.
                     return ud.o_2.a;
                  }
               }
            }

            // Reached when either index is out of range or trySavePages returns false. The job is
            // launched only when validateBeforeSave returns false.
            if (!DocumentUtils.validateBeforeSave(context, docInfo, selection, pageOrderState, original, scroll, pageCountState, busy)) {
               // MovePageJob gets the raw from and offset again rather than targetIndex. Its last
               // two arguments are null and 0, and launch gets the flag 3.
               PdfOperationCoroutineScope.launch(
                  ctx,
                  new MovePageJob(
                     history,
                     context,
                     selection,
                     replay,
                     zoom,
                     canUndo,
                     from,
                     offset,
                     pageCountState,
                     this.snapshotHistory,
                     this.semanticSeed,
                     refresh,
                     pageIndexState,
                     this.pageState,
                     this.pdfFile,
                     canRedo,
                     this.finishState,
                     this.doneFlag,
                     select2,
                     total,
                     select,
                     null,
                     0
                  ),
                  3
               );
            }
         }
      }

      // Also the result when beginOperation fails, the handle is null, or validateBeforeSave
      // returns true.
      return ud.o_2.a;
   }
}
