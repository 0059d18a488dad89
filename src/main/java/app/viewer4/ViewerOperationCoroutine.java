/*
 * Runs one of three editor actions chosen by mode when invoked as a zero-argument Kotlin function
 * reference: flattening a PDF, removing its markup annotations, or starting an automatic image
 * cutout. The first constructor sets mode 2 for the cutout. The second takes the mode for the two
 * PDF actions and stores the same fields in both branches. Most fields are typed Object because
 * each mode keeps a different type in the same slot, and invoke casts them back by mode. The PDF
 * modes launch a PdfActionJob after two ActionUtils checks. The cutout mode checks several states,
 * then either shows a memory refusal toast or acquires a session handle and publishes a new
 * CutoutSession.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.encoding.ToastHelper;
import app.viewer3.LoadContinuation;
import app.viewer3.ViewerPendingInputScope;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Mutex;

/**
 * Any mode other than 0 or 1 falls to the cutout branch in invoke, so only values 0, 1 and 2 are
 * meaningful.
 */
public final class ViewerOperationCoroutine extends FunctionReferenceImpl implements Function0 {
   // 0 = flatten, 1 = remove annotations, 2 = automatic cutout
   public final int mode;
   /**
    * A String image path in mode 2 and a PdfOperationCoroutineScope in modes 0 and 1.
    */
   public final Object payload;
   /**
    * A Function0 returning Boolean that gates the cutout in mode 2, a MutableIntState in the PDF
    * modes.
    */
   public final Object provider;
   public final Context context;
   /**
    * An AtomicInteger in mode 2 and a MutableIntState in the PDF modes; memoryMonitor likewise
    * holds a ViewerPendingInputScope or a MutableIntState.
    */
   public final Object counter;
   public final Object memoryMonitor;
   /**
    * ImageBitmapLeases in mode 2, a coroutine Mutex in the PDF modes; scopeRef is a CoroutineScope
    * or PdfStampUndoGroups.
    */
   public final Object sessionStore;
   public final Object scopeRef;
   /**
    * In mode 2 this holds the source Bitmap, pageState holds the mask Bitmap, busyState the
    * running CutoutSession and flagState a Boolean.
    */
   public final MutableState pdfState;
   public final MutableState pageState;
   public final MutableState busyState;
   public final MutableState flagState;
   public final MutableState qualityState;
   public final SnapshotStateList mutex;
   /**
    * A second SnapshotStateList in mode 2 and an EditorReplayBase in the PDF modes.
    */
   public final Object undoGroups;
   public final MutableState draftState;
   public final File file;
   public final MutableState historyState;
   public final MutableState seedState;
   public final MutableState revisionState;
   public final MutableState selectionState;
   /**
    * A MutableState in mode 2 and PdfSnapshotHistory in the PDF modes; snapshotHistory holds
    * Resources state or an ExactPdfSemanticSeed, and hooks holds ImageAutomaticCutoutHooks or a
    * Function1.
    */
   public final Object cancelCallback;
   public final Object snapshotHistory;
   public final ViewerIntent intent;
   public final Object hooks;

   public ViewerOperationCoroutine(String payload, Function0 provider, Context context, AtomicInteger counter, ViewerPendingInputScope memoryMonitor, ImageBitmapLeases sessionStore, CoroutineScope scopeRef, MutableState pdfState, MutableState pageState, MutableState busyState, MutableState flagState, MutableState qualityState, SnapshotStateList mutex, SnapshotStateList undoGroups, MutableState draftState, MutableState historyState, MutableState seedState, MutableState revisionState, MutableState selectionState, MutableState cancelCallback, MutableState snapshotHistory, File file, ViewerIntent intent, ImageAutomaticCutoutHooks hooks) {
      // The function-reference metadata passed up has arity 0 and names startAutomaticCutout with
      // its JVM signature, describing the function this object stands for.
      super(0, ae.k_2.class, "startAutomaticCutout", "ImageEditorSession$startAutomaticCutout(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Landroid/content/Context;Ljava/util/concurrent/atomic/AtomicInteger;Lcom/cynevex/universalfileopener/ui/screens/viewer/ViewerPendingInputScope;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Ljava/io/File;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageAutomaticCutoutHooks;)V", 0);
      this.mode = 2;
      this.payload = payload;
      this.provider = provider;
      this.context = context;
      this.counter = counter;
      this.memoryMonitor = memoryMonitor;
      this.sessionStore = sessionStore;
      this.scopeRef = scopeRef;
      this.pdfState = pdfState;
      this.pageState = pageState;
      this.busyState = busyState;
      this.flagState = flagState;
      this.qualityState = qualityState;
      this.mutex = mutex;
      this.undoGroups = undoGroups;
      this.draftState = draftState;
      this.historyState = historyState;
      this.seedState = seedState;
      this.revisionState = revisionState;
      this.selectionState = selectionState;
      this.cancelCallback = cancelCallback;
      this.snapshotHistory = snapshotHistory;
      this.file = file;
      this.intent = intent;
      this.hooks = hooks;
   }

   public ViewerOperationCoroutine(PdfOperationCoroutineScope payload, MutableState pdfState, MutableState pageState, MutableState busyState, ViewerIntent intent, SnapshotStateList mutex, MutableState flagState, MutableIntState provider, Mutex sessionStore, PdfStampUndoGroups scopeRef, Context context, MutableState qualityState, EditorReplayBase undoGroups, PdfSnapshotHistory cancelCallback, ExactPdfSemanticSeed snapshotHistory, Function1 hooks, MutableState draftState, File file, MutableState historyState, MutableState seedState, MutableIntState counter, MutableIntState memoryMonitor, MutableState revisionState, MutableState selectionState, int mode) {
      // The reference name and signature follow mode: 1 selects removeMarkupAnnotationsPdf, any
      // other value flattenPdf.
      super(0, ae.k_2.class, mode == 1 ? "removeMarkupAnnotationsPdf" : "flattenPdf", mode == 1 ? "PdfViewerSession$removeMarkupAnnotationsPdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V" : "PdfViewerSession$flattenPdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
      this.mode = mode;
      // Both branches assign the same parameters to the same fields, so the PDF modes differ only
      // in mode itself.
      switch (mode) {
         case 1:
            this.payload = payload;
            this.pdfState = pdfState;
            this.pageState = pageState;
            this.busyState = busyState;
            this.intent = intent;
            this.mutex = mutex;
            this.flagState = flagState;
            this.provider = provider;
            this.sessionStore = sessionStore;
            this.scopeRef = scopeRef;
            this.context = context;
            this.qualityState = qualityState;
            this.undoGroups = undoGroups;
            this.cancelCallback = cancelCallback;
            this.snapshotHistory = snapshotHistory;
            this.hooks = hooks;
            this.draftState = draftState;
            this.file = file;
            this.historyState = historyState;
            this.seedState = seedState;
            this.counter = counter;
            this.memoryMonitor = memoryMonitor;
            this.revisionState = revisionState;
            this.selectionState = selectionState;
            break;
         default:
            this.payload = payload;
            this.pdfState = pdfState;
            this.pageState = pageState;
            this.busyState = busyState;
            this.intent = intent;
            this.mutex = mutex;
            this.flagState = flagState;
            this.provider = provider;
            this.sessionStore = sessionStore;
            this.scopeRef = scopeRef;
            this.context = context;
            this.qualityState = qualityState;
            this.undoGroups = undoGroups;
            this.cancelCallback = cancelCallback;
            this.snapshotHistory = snapshotHistory;
            this.hooks = hooks;
            this.draftState = draftState;
            this.file = file;
            this.historyState = historyState;
            this.seedState = seedState;
            this.counter = counter;
            this.memoryMonitor = memoryMonitor;
            this.revisionState = revisionState;
            this.selectionState = selectionState;
      }

   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            // Casts recover the PDF-mode types stored in the shared Object fields; constructing
            // this object with the cutout constructor and mode 0 would fail here.
            PdfOperationCoroutineScope operationScope = (PdfOperationCoroutineScope) this.payload;
            MutableIntState intState = (MutableIntState) this.provider;
            Mutex operationMutex = (Mutex) this.sessionStore;
            PdfStampUndoGroups stampUndoGroups = (PdfStampUndoGroups) this.scopeRef;
            EditorReplayBase replayBase = (EditorReplayBase) this.undoGroups;
            PdfSnapshotHistory pdfSnapshotHistory = (PdfSnapshotHistory) this.cancelCallback;
            ExactPdfSemanticSeed semanticSeed = (ExactPdfSemanticSeed) this.snapshotHistory;
            Function1 onFinished = (Function1) this.hooks;
            MutableIntState counterState = (MutableIntState) this.counter;
            MutableIntState memoryState = (MutableIntState) this.memoryMonitor;
            MutableState pdfState = this.pdfState;
            MutableState pageState = this.pageState;
            MutableState busyState = this.busyState;
            // The job launches only if checkPermission returns true for the "pdf.flatten" key and
            // canEditPages then returns false; in every other case nothing happens.
            if (ActionUtils.checkPermission(pdfState, pageState, busyState, "pdf.flatten")) {
               ViewerIntent intent = this.intent;
               SnapshotStateList mutex = this.mutex;
               if (!ActionUtils.canEditPages(intent, mutex, pageState, busyState, this.flagState, intState)) {
                  // The final 0 given to PdfActionJob selects its flatten variant; the argument
                  // list is otherwise the same as in case 1.
                  PdfOperationCoroutineScope.launch(operationScope, new PdfActionJob(operationMutex, mutex, stampUndoGroups, this.context, this.qualityState, replayBase, pageState, busyState, pdfSnapshotHistory, semanticSeed, onFinished, pdfState, this.draftState, this.file, this.historyState, this.seedState, counterState, memoryState, this.revisionState, this.selectionState, intState, null, 0), 3);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            PdfOperationCoroutineScope operationScope = (PdfOperationCoroutineScope) this.payload;
            MutableIntState intState = (MutableIntState) this.provider;
            Mutex operationMutex = (Mutex) this.sessionStore;
            PdfStampUndoGroups stampUndoGroups = (PdfStampUndoGroups) this.scopeRef;
            EditorReplayBase replayBase = (EditorReplayBase) this.undoGroups;
            PdfSnapshotHistory pdfSnapshotHistory = (PdfSnapshotHistory) this.cancelCallback;
            ExactPdfSemanticSeed semanticSeed = (ExactPdfSemanticSeed) this.snapshotHistory;
            Function1 onFinished = (Function1) this.hooks;
            MutableIntState counterState = (MutableIntState) this.counter;
            MutableIntState memoryState = (MutableIntState) this.memoryMonitor;
            MutableState pdfState = this.pdfState;
            MutableState pageState = this.pageState;
            MutableState busyState = this.busyState;
            // Same gate as case 0 with the "pdf.removeannotations" key.
            if (ActionUtils.checkPermission(pdfState, pageState, busyState, "pdf.removeannotations")) {
               ViewerIntent intent = this.intent;
               SnapshotStateList mutex = this.mutex;
               if (!ActionUtils.canEditPages(intent, mutex, pageState, busyState, this.flagState, intState)) {
                  // The final 1 selects the annotation-removal variant of PdfActionJob.
                  PdfOperationCoroutineScope.launch(operationScope, new PdfActionJob(operationMutex, mutex, stampUndoGroups, this.context, this.qualityState, replayBase, pageState, busyState, pdfSnapshotHistory, semanticSeed, onFinished, pdfState, this.draftState, this.file, this.historyState, this.seedState, counterState, memoryState, this.revisionState, this.selectionState, intState, null, 1), 3);
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            // Casts recover the cutout-mode types from the shared Object fields.
            String path = (String) this.payload;
            Function0 isCutoutAllowed = (Function0) this.provider;
            AtomicInteger counter = (AtomicInteger) this.counter;
            ViewerPendingInputScope pendingInputScope = (ViewerPendingInputScope) this.memoryMonitor;
            ImageBitmapLeases bitmapLeases = (ImageBitmapLeases) this.sessionStore;
            CoroutineScope scope = (CoroutineScope) this.scopeRef;
            SnapshotStateList secondList = (SnapshotStateList) this.undoGroups;
            MutableState cancelState = (MutableState) this.cancelCallback;
            MutableState resourcesState = (MutableState) this.snapshotHistory;
            ImageAutomaticCutoutHooks cutoutHooks = (ImageAutomaticCutoutHooks) this.hooks;
            MutableState pdfState = this.pdfState;
            Bitmap source = (Bitmap) pdfState.getValue();
            // A missing source bitmap or mask ends the call with no state changed.
            if (source != null) {
               MutableState pageState = this.pageState;
               Bitmap mask = (Bitmap) pageState.getValue();
               if (mask != null) {
                  MutableState busyState = this.busyState;
                  // only one cutout session may run at a time
                  if ((CutoutSession) busyState.getValue() == null) {
                     MutableState flagState = this.flagState;
                     // Every condition must hold before any memory check: flag not set, scale
                     // state equal to ContentScale.Background, a path accepted by isLosslessExt,
                     // and the allowed callback returning true; the callback runs last, only if
                     // the cheaper checks pass.
                     if (!BitmapUtilsKt.isFlagSet(flagState) && (ContentScale) this.qualityState.getValue() == ContentScale.Background && ImageUtils.isLosslessExt(path) && (Boolean) isCutoutAllowed.invoke()) {
                        // When canProcessBitmap returns false the cutout is refused with a toast
                        // and no state is written.
                        boolean canProcess = BitmapUtilsKt.canProcessBitmap(this.mutex, secondList, pageState, this.draftState, this.historyState, this.seedState, this.revisionState, this.selectionState, cancelState, busyState, source, null);
                        Context context = this.context;
                        if (!canProcess) {
                           // The message text comes from the Resources held in resourcesState, not
                           // from context.
                           String message = ((Resources) resourcesState.getValue()).getString(R.string.cutout_memory_refusal);
                           // replace any toast that is still showing
                           Reference previous = ToastHelper.lastToast;
                           if (previous != null) {
                              Toast previousToast = (Toast) previous.get();
                              if (previousToast != null) {
                                 previousToast.cancel();
                              }
                           }
                           // The application context is used for the toast, and a weak reference
                           // to it is stored so the next refusal can cancel it.
                           Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                           ToastHelper.lastToast = new WeakReference<>(toast);
                           toast.show();
                        } else {
                           SessionRegistry registry = SessionRegistry.INSTANCE;
                           // When no handle is returned, the cutout silently does not start.
                           SessionHandle cutoutHandle = SessionRegistry.acquire();
                           if (cutoutHandle != null) {
                              CutoutSession cutoutSession;
                              try {
                                 // The session gets the counter's current value, while the load
                                 // job below receives the AtomicInteger itself.
                                 cutoutSession = new CutoutSession(source, mask, counter.get(), pendingInputScope, isCutoutAllowed, bitmapLeases);
                              } catch (Throwable e) {
                                 // Closing the handle before rethrowing keeps a failed constructor
                                 // from holding the acquired handle.
                                 cutoutHandle.close();
                                 throw e;
                              }

                              // Publishing the session makes later invocations stop at the busy
                              // check above until busyState is cleared.
                              busyState.setValue(cutoutSession);
                              flagState.setValue(Boolean.TRUE);
                              LoadContinuation autoCutoutLoadJob = new LoadContinuation(cutoutSession, source, mask, counter, context, cutoutHandle, this.file, this.intent, cutoutHooks, busyState, pdfState, pageState, resourcesState, flagState, null);
                              // The returned value is kept on the session as its job, started with
                              // CoroutineStart.UNDISPATCHED.
                              cutoutSession.job = ke.a0_2.w(scope, null, CoroutineStart.UNDISPATCHED, autoCutoutLoadJob, 1);
                           }
                        }
                     }
                  }
               }
            }
            // Every path through the cutout branch, including refusals, returns Unit.
            return Unit.INSTANCE;
         }
      }
   }
}
