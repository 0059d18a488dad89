/*
 * Runs one of two coroutine bodies chosen by label, each fixed by the constructor used. Label 0
 * renders a document preview: it reads the display name from a ViewerIntent and the current view
 * mode, builds a SaveAction over three state holders, and returns whatever
 * DocumentPreviews.renderDocument returns. Label 1 handles a ToolAction: it invokes a callback,
 * refuses the action with an AnotherActionRunning failure when other work is pending, and
 * otherwise starts a create operation over the given URL list or opens a file picker or the scan
 * picker. Both bodies work through MutableState holders passed in by the caller.
 */
package app.viewer;

import android.content.Context;

import app.coroutine2.SaveAction;
import app.document2.ViewerIntent;
import app.iwork.IworkLabels;
import app.navigation.ComposeUtilsKt;
import app.onenote.OneNoteLabels;
import app.review.SafeLauncher;
import app.scan2.CreateFailure;
import app.scan2.CreateOperation;
import app.scan2.CreateToolActionsKt;
import app.scan2.OperationErrorCode;
import app.scan2.ScanFlowState;
import app.scan2.ToolAction;
import app.strings.ViewerViewModel;
import app.vector.ContextException;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import dialog.ScanDialogState;
import docx.model.DocumentViewMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import odf.OdfPackagePreviewLabels;
import pptx.PresenterLabels;
import androidx.compose.runtime.MutableState;
import app.office2.DocumentPreviews;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Most fields are typed Object because each label stores different types in them: under label 0
 * they hold mostly Strings and label objects, under label 1 mostly MutableState holders,
 * functions, a Context and a scope. create and invokeSuspend cast each field back according to
 * label, so a field must only be read with the cast that matches the constructor that set it.
 */
public final class ScanActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState busyFlow;
   public final File cacheDir;
   public final Object cacheKey;
   public final Object callback;
   public final Object controller;
   public final String prefix;
   public final MutableState resultsFlow;
   public final MutableState selectionFlow;
   public final MutableState loadingFlow;
   public final Object settings;
   /**
    * 0 when built by the preview constructor, 1 when built by the tool-action constructor; invoke,
    * create and invokeSuspend treat any value other than 0 as the tool-action case.
    */
   public final int label;
   public final Object options;
   public final Object sessionId;
   public final Object actionLabel;
   public final String title;
   public final Object dialogState;
   public final String tag;
   public final Object statusText;
   public final Object progressText;
   public final Object outputName;
   public final Object pendingPages;
   public final Object pickerState;
   public final Object outputFile;
   public final Object resultState;
   public final Object sourceUri;
   public final Object urls;
   public final Object appContext;
   public final Object scanner;
   public final Object scanParams;
   public final Object documentBuilder;
   public final Object sourceCallback;
   public final Object source;
   public final Object scope;

   /**
    * Label 0 constructor; resultsFlow is later read as a DocumentViewMode, and the selection,
    * loading and busy holders go to SaveAction.
    */
   public ScanActionCoroutine(ViewerIntent source, OfficeFamily callback, OfficeRenderPlan controller, File cacheDir, String prefix, String tag, OdfPackagePreviewLabels settings, IworkLabels options, String title, String urls, String pendingPages, String pickerState, String resultState, String sourceUri, OneNoteLabels dialogState, String cacheKey, String sessionId, String appContext, String scanner, String scanParams, String documentBuilder, String statusText, String progressText, String actionLabel, String scope, String outputName, PresenterLabels sourceCallback, String outputFile, MutableState resultsFlow, MutableState selectionFlow, MutableState loadingFlow, MutableState busyFlow, Continuation completion) {
      super(2, completion);
      this.label = 0;
      this.source = source;
      this.callback = callback;
      this.controller = controller;
      this.cacheDir = cacheDir;
      this.prefix = prefix;
      this.tag = tag;
      this.settings = settings;
      this.options = options;
      this.title = title;
      this.urls = urls;
      this.pendingPages = pendingPages;
      this.pickerState = pickerState;
      this.resultState = resultState;
      this.sourceUri = sourceUri;
      this.dialogState = dialogState;
      this.cacheKey = cacheKey;
      this.sessionId = sessionId;
      this.appContext = appContext;
      this.scanner = scanner;
      this.scanParams = scanParams;
      this.documentBuilder = documentBuilder;
      this.statusText = statusText;
      this.progressText = progressText;
      this.actionLabel = actionLabel;
      this.scope = scope;
      this.outputName = outputName;
      this.sourceCallback = sourceCallback;
      this.outputFile = outputFile;
      this.resultsFlow = resultsFlow;
      this.selectionFlow = selectionFlow;
      this.loadingFlow = loadingFlow;
      this.busyFlow = busyFlow;
   }

   /**
    * Label 1 constructor; here resultsFlow holds a List whose emptiness drives several branches,
    * so the same field carries a different type than under label 0.
    */
   public ScanActionCoroutine(ToolAction source, Function0 callback, RecorderHandle controller, List urls, MutableState resultsFlow, MutableState selectionFlow, MutableState loadingFlow, MutableState busyFlow, MutableState pendingPages, MutableState pickerState, MutableState resultState, MutableState sourceUri, MutableState cacheKey, MutableState sessionId, String prefix, Context appContext, String tag, Function1 scanner, SuspendLoader scanParams, ViewerViewModel documentBuilder, MutableState statusText, MutableState progressText, MutableState actionLabel, CoroutineScope scope, MutableState outputName, File cacheDir, File outputFile, String title, MutableState settings, MutableState options, ScanDialogState dialogState, SafeLauncher sourceCallback, Continuation completion) {
      super(2, completion);
      this.label = 1;
      this.source = source;
      this.callback = callback;
      this.controller = controller;
      this.urls = urls;
      this.resultsFlow = resultsFlow;
      this.selectionFlow = selectionFlow;
      this.loadingFlow = loadingFlow;
      this.busyFlow = busyFlow;
      this.pendingPages = pendingPages;
      this.pickerState = pickerState;
      this.resultState = resultState;
      this.sourceUri = sourceUri;
      this.cacheKey = cacheKey;
      this.sessionId = sessionId;
      this.prefix = prefix;
      this.appContext = appContext;
      this.tag = tag;
      this.scanner = scanner;
      this.scanParams = scanParams;
      this.documentBuilder = documentBuilder;
      this.statusText = statusText;
      this.progressText = progressText;
      this.actionLabel = actionLabel;
      this.scope = scope;
      this.outputName = outputName;
      this.cacheDir = cacheDir;
      this.outputFile = outputFile;
      this.title = title;
      this.settings = settings;
      this.options = options;
      this.dialogState = dialogState;
      this.sourceCallback = sourceCallback;
   }

   /**
    * Label 0 passes on the value invokeSuspend returns, which is the render result, while label 1
    * discards it and always returns Unit.
    */
   @Override
   public final Object invoke(Object receiver, Object completion) {
      switch (this.label) {
         case 0 -> {
            return ((ScanActionCoroutine) this.create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }
         default -> {
            ScanActionCoroutine coroutine = (ScanActionCoroutine) this.create((CoroutineScope) receiver, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds a new instance through the same constructor as this one, so the copy keeps the label;
    * the scope value passed in is not stored.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.label) {
         case 0 -> {
            return new ScanActionCoroutine((ViewerIntent) this.source, (OfficeFamily) this.callback, (OfficeRenderPlan) this.controller, this.cacheDir, this.prefix, this.tag, (OdfPackagePreviewLabels) this.settings, (IworkLabels) this.options, this.title, (String) this.urls, (String) this.pendingPages, (String) this.pickerState, (String) this.resultState, (String) this.sourceUri, (OneNoteLabels) this.dialogState, (String) this.cacheKey, (String) this.sessionId, (String) this.appContext, (String) this.scanner, (String) this.scanParams, (String) this.documentBuilder, (String) this.statusText, (String) this.progressText, (String) this.actionLabel, (String) this.scope, (String) this.outputName, (PresenterLabels) this.sourceCallback, (String) this.outputFile, this.resultsFlow, this.selectionFlow, this.loadingFlow, this.busyFlow, completion);
         }
         default -> {
            return new ScanActionCoroutine((ToolAction) this.source, (Function0) this.callback, (RecorderHandle) this.controller, (List) this.urls, this.resultsFlow, this.selectionFlow, this.loadingFlow, this.busyFlow, (MutableState) this.pendingPages, (MutableState) this.pickerState, (MutableState) this.resultState, (MutableState) this.sourceUri, (MutableState) this.cacheKey, (MutableState) this.sessionId, this.prefix, (Context) this.appContext, this.tag, (Function1) this.scanner, (SuspendLoader) this.scanParams, (ViewerViewModel) this.documentBuilder, (MutableState) this.statusText, (MutableState) this.progressText, (MutableState) this.actionLabel, (CoroutineScope) this.scope, (MutableState) this.outputName, this.cacheDir, (File) this.outputFile, this.title, (MutableState) this.settings, (MutableState) this.options, (ScanDialogState) this.dialogState, (SafeLauncher) this.sourceCallback, completion);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0 -> {
            ComposeUtilsKt.throwIfFailure(result);
            // The context must be non-null because SaveAction is built from it.
            CoroutineContext context = this.context;
            Intrinsics.checkNotNull(context);
            String displayName = ((ViewerIntent) this.source).displayName;
            Set officeExtensions = DocumentViewerKt.officeExtensions;
            DocumentViewMode viewMode = (DocumentViewMode) this.resultsFlow.getValue();
            OfficeRenderPlan renderPlan;
            // The render plan in controller is used only when callback is non-null; with a null
            // callback the preview is rendered with a null plan even if controller is set.
            if (this.callback != null) {
               renderPlan = (OfficeRenderPlan) this.controller;
            } else {
               renderPlan = null;
            }

            SaveAction saveAction = new SaveAction(context, this.selectionFlow, this.loadingFlow, this.busyFlow, 17);
            // The render call's result becomes the coroutine's result; only the String and label
            // fields stored by the label 0 constructor are cast back here.
            return DocumentPreviews.renderDocument(this.cacheDir, displayName, this.prefix, this.tag, viewMode, renderPlan, (OdfPackagePreviewLabels) this.settings, (IworkLabels) this.options, this.title, (String) this.urls, (String) this.pendingPages, (String) this.pickerState, (String) this.resultState, (String) this.sourceUri, (OneNoteLabels) this.dialogState, (String) this.cacheKey, (String) this.sessionId, (String) this.appContext, (String) this.scanner, (String) this.scanParams, (String) this.documentBuilder, (String) this.statusText, (String) this.progressText, (String) this.actionLabel, (String) this.scope, saveAction, (String) this.outputName, (PresenterLabels) this.sourceCallback, (String) this.outputFile, 128);
         }
         default -> {
            MutableState actionLabelState = (MutableState) this.actionLabel;
            MutableState statusState = (MutableState) this.statusText;
            RecorderHandle recorder = (RecorderHandle) this.controller;
            MutableState pendingState = (MutableState) this.pendingPages;
            MutableState sourceUriState = (MutableState) this.sourceUri;
            ComposeUtilsKt.throwIfFailure(result);
            ToolAction action = (ToolAction) this.source;
            // A null action skips all work and the coroutine simply returns Unit.
            if (action != null) {
               ((Function0) this.callback).invoke();
               ToolAction scanToPdf = ToolAction.ScanToPdf;
               // a ScanToPdf with pages and nothing else in progress is not blocked by pending work
               boolean continuesPdfScan;
               // For ScanToPdf, a results list holding one page with the selection, loading and
               // busy holders all null and the recorder idle gives true; an empty list or any of
               // those set gives false.
               if (action == scanToPdf) {
                  byte[] pdfHeader = CreateToolActionsKt.pdfHeader;
                  continuesPdfScan = !((List) this.resultsFlow.getValue()).isEmpty() && this.selectionFlow.getValue() == null && this.loadingFlow.getValue() == null && !recorder.isBusy() && this.busyFlow.getValue() == null;
               } else {
                  continuesPdfScan = false;
               }

               MutableState pickerState = (MutableState) this.pickerState;
               MutableState resultState = (MutableState) this.resultState;
               // hasPendingWork inspects the recorder and six holders; its answer is overridden
               // when continuesPdfScan is true, so a ScanToPdf that already has pages goes ahead
               // even while pending work is reported.
               boolean hasPendingWork = CreateToolActionsKt.hasPendingWork(recorder, pendingState, this.selectionFlow, this.loadingFlow, pickerState, this.busyFlow, resultState);
               OperationErrorCode busyCode = OperationErrorCode.AnotherActionRunning;
               if (hasPendingWork && !continuesPdfScan) {
                  // Refusal is reported by writing a CreateFailure into the sourceUri holder
                  // rather than by throwing, so the caller must watch that holder to learn of it.
                  sourceUriState.setValue(new CreateFailure(busyCode, 0L, 6));
               } else if (!((List) this.urls).isEmpty() && action != scanToPdf) {
                  MutableState cacheKeyState = (MutableState) this.cacheKey;
                  MutableState sessionState = (MutableState) this.sessionId;
                  // advanceOperation is asked to move into ScanFlowState.Building; a null result
                  // is treated like pending work and gets the same AnotherActionRunning failure.
                  CreateOperation operation = CreateToolActionsKt.advanceOperation(pendingState, cacheKeyState, this.busyFlow, sessionState, action, ScanFlowState.Building);
                  if (operation == null) {
                     sourceUriState.setValue(new CreateFailure(busyCode, 0L, 6));
                  } else {
                     // Ordinals 1 to 5 select merge, images to PDF, GIF conversion, file
                     // conversion and join, each tagged with operation.requestId; ordinal 0 starts
                     // nothing here, and any higher ordinal throws ContextException.
                     int ordinal = action.ordinal();
                     if (ordinal != 0) {
                        List urls = (List) this.urls;
                        if (ordinal == 1) {
                           // Merge receives prefix where GIF conversion receives title; these two
                           // are the only starters that also get the progressText holder.
                           CreateToolActionsKt.startMerge(pendingState, sessionState, sourceUriState, this.loadingFlow, this.prefix, (Context) this.appContext, this.tag, (Function1) this.scanner, (SuspendLoader) this.scanParams, recorder, (ViewerViewModel) this.documentBuilder, statusState, this.resultsFlow, resultState, (MutableState) this.progressText, actionLabelState, (CoroutineScope) this.scope, cacheKeyState, (MutableState) this.outputName, operation.requestId, urls);
                        } else if (ordinal == 2) {
                           // Images to PDF and join take the same arguments in the same order,
                           // including cacheDir and outputFile, which merge and GIF conversion do
                           // not receive.
                           CreateToolActionsKt.startImagesToPdf((Context) this.appContext, pendingState, sessionState, this.loadingFlow, sourceUriState, statusState, actionLabelState, cacheKeyState, (MutableState) this.outputName, this.resultsFlow, resultState, this.cacheDir, (File) this.outputFile, this.tag, operation.requestId, urls, (Function1) this.scanner, (ViewerViewModel) this.documentBuilder, (CoroutineScope) this.scope, recorder, (SuspendLoader) this.scanParams);
                        } else if (ordinal == 3) {
                           CreateToolActionsKt.startGifConversion(pendingState, sessionState, sourceUriState, this.loadingFlow, this.title, (Context) this.appContext, this.tag, (Function1) this.scanner, (SuspendLoader) this.scanParams, recorder, (ViewerViewModel) this.documentBuilder, statusState, this.resultsFlow, resultState, (MutableState) this.progressText, actionLabelState, (CoroutineScope) this.scope, cacheKeyState, (MutableState) this.outputName, operation.requestId, urls);
                        } else if (ordinal == 4) {
                           // File conversion alone receives pickerState and the settings holder,
                           // and it gets no recorder, loader, scanner function or view model.
                           CreateToolActionsKt.startFileConversion(pendingState, sessionState, sourceUriState, this.loadingFlow, (Context) this.appContext, (File) this.outputFile, pickerState, (MutableState) this.settings, (CoroutineScope) this.scope, cacheKeyState, (MutableState) this.outputName, this.resultsFlow, resultState, operation.requestId, urls);
                        } else if (ordinal == 5) {
                           CreateToolActionsKt.startJoin((Context) this.appContext, pendingState, sessionState, sourceUriState, this.loadingFlow, statusState, actionLabelState, cacheKeyState, (MutableState) this.outputName, this.resultsFlow, resultState, this.cacheDir, (File) this.outputFile, this.tag, operation.requestId, urls, (Function1) this.scanner, (ViewerViewModel) this.documentBuilder, (CoroutineScope) this.scope, recorder, (SuspendLoader) this.scanParams);
                        } else {
                           throw new ContextException(0);
                        }
                     }
                  }
               } else {
                  // Reached with no blocking work when the URL list is empty or the action is
                  // ScanToPdf; ordinals 1 to 5 open the file manager with a MIME filter, and
                  // ordinal 0 goes to the scan flow.
                  int ordinal = action.ordinal();
                  if (ordinal != 0) {
                     MutableState cacheKeyState = (MutableState) this.cacheKey;
                     MutableState sessionState = (MutableState) this.sessionId;
                     SafeLauncher launcher = (SafeLauncher) this.sourceCallback;
                     if (ordinal == 1) {
                        // Ordinal 1 accepts PDFs and images, ordinals 2 to 4 accept images only,
                        // and ordinal 5 accepts video only; any other ordinal throws
                        // ContextException.
                        String[] mimeTypes = new String[]{"application/pdf", "image/*"};
                        CreateToolActionsKt.launchFileManager(pendingState, cacheKeyState, this.busyFlow, sessionState, sourceUriState, launcher, action, mimeTypes);
                     } else if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                        String[] mimeTypes = new String[]{"image/*"};
                        CreateToolActionsKt.launchFileManager(pendingState, cacheKeyState, this.busyFlow, sessionState, sourceUriState, launcher, action, mimeTypes);
                     } else if (ordinal == 5) {
                        String[] mimeTypes = new String[]{"video/*"};
                        CreateToolActionsKt.launchFileManager(pendingState, cacheKeyState, this.busyFlow, sessionState, sourceUriState, launcher, action, mimeTypes);
                     } else {
                        throw new ContextException(0);
                     }
                  } else if (!((List) this.resultsFlow.getValue()).isEmpty()) {
                     CreateToolActionsKt.setFlag(resultState, true);
                  } else {
                     CreateToolActionsKt.launchScanPicker(recorder, (CoroutineScope) this.scope, this.selectionFlow, this.loadingFlow, sourceUriState, pendingState, (MutableState) this.cacheKey, this.busyFlow, (MutableState) this.sessionId, (Context) this.appContext, (MutableState) this.options, resultState, (ScanDialogState) this.dialogState, this.resultsFlow, (File) this.outputFile);
                  }
               }
            }

            // Every path that does not throw returns Unit, so outcomes reach the caller only
            // through the state holders.
            return Unit.INSTANCE;
         }
      }
   }
}
