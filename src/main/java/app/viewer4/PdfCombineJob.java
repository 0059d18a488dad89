/*
 * Coroutine body that consumes a pending combine request held in pdfUriState. When a Uri is
 * present, it checks the "pdf.combine" permission through ActionUtils.checkPermission and requires
 * ActionUtils.canEditPages to return false. It then builds a PdfCombineTask from the captured
 * states, exporter, cache and output file and launches it through ScopeDelegate. The Uri is
 * cleared whether or not the task was launched, so each request is handled once. The body never
 * suspends; the combine work runs in the launched task.
 */
package app.viewer4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.result.ResultUtils;
import kotlinx.coroutines.sync.Mutex;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;

import java.io.File;

/**
 * Fields keep the captured values under names that differ from the constructor's parameter names.
 * create copies them in the same order into each new instance.
 */
public final class PdfCombineJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState pdfUriState;
    public final ScopeDelegate scheduler;
    public final MutableState processingState;
    public final MutableState modeState;
    public final MutableState pendingState;
    public final ViewerIntent settings;
    public final SnapshotStateList pageList;
    public final MutableState flagState;
    public final MutableIntState limitState;
    public final Mutex callbacks;
    public final Context context;
    public final MutableState widthState;
    public final MutableState heightState;
    public final DocumentSource exporter;
    public final ByteCache layoutOptions;
    public final ExactPdfSemanticSeed metadata;
    public final Function1 dispatcher;
    public final MutableState lockState;
    public final File outputFile;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableIntState pageCountState;
    public final MutableIntState retryCount;
    public final MutableState urlState;
    public final MutableState nameState;

    /**
     * Parameters map to fields by position: renderProcessing becomes processingState,
     * editProcessing becomes modeState, tempProcessing becomes pendingState, and so on down to
     * existingFileOption, which becomes nameState.
     */
    public PdfCombineJob(MutableState pdfUri, ScopeDelegate scheduler,
                         MutableState renderProcessing, MutableState editProcessing,
                         MutableState tempProcessing, ViewerIntent settings,
                         SnapshotStateList pages, MutableState pageWidth,
                         MutableIntState maxUndoSteps, Mutex changes,
                         Context context, MutableState renderVisible,
                         MutableState minTextSize, DocumentSource pdfExporter,
                         ByteCache byteCache, ExactPdfSemanticSeed pdfTextOverlay,
                         Function1 onExportProgress, MutableState fileOperations,
                         File sidecarFile, MutableState exportStatus,
                         MutableState deviceRenderBudgetBytes, MutableIntState cacheEntries, MutableIntState cacheHits,
                         MutableState compressionStatus, MutableState existingFileOption,
                         Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.pdfUriState = pdfUri;
        this.scheduler = scheduler;
        this.processingState = renderProcessing;
        this.modeState = editProcessing;
        this.pendingState = tempProcessing;
        this.settings = settings;
        this.pageList = pages;
        this.flagState = pageWidth;
        this.limitState = maxUndoSteps;
        this.callbacks = changes;
        this.context = context;
        this.widthState = renderVisible;
        this.heightState = minTextSize;
        this.exporter = pdfExporter;
        this.layoutOptions = byteCache;
        this.metadata = pdfTextOverlay;
        this.dispatcher = onExportProgress;
        this.lockState = fileOperations;
        this.outputFile = sidecarFile;
        this.progressState = exportStatus;
        this.errorState = deviceRenderBudgetBytes;
        this.pageCountState = cacheEntries;
        this.retryCount = cacheHits;
        this.urlState = compressionStatus;
        this.nameState = existingFileOption;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs a fresh copy made by create, so the captured values are shared but the
        // coroutine's own state is not reused.
        PdfCombineJob job = (PdfCombineJob) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point and always returns Unit, so returning Unit here
        // gives the same result.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfCombineJob pdfCombineJob;
        pdfCombineJob = new PdfCombineJob(
                this.pdfUriState, this.scheduler, this.processingState, this.modeState,
                this.pendingState, this.settings, this.pageList, this.flagState,
                this.limitState, this.callbacks, this.context, this.widthState,
                this.heightState, this.exporter, this.layoutOptions, this.metadata,
                this.dispatcher, this.lockState, this.outputFile, this.progressState,
                this.errorState, this.pageCountState, this.retryCount, this.urlState,
                this.nameState, continuation);
        return pdfCombineJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value surfaces here, before any state is read.
        ResultUtils.throwOnFailure(obj);
        MutableState pdfUriState = this.pdfUriState;
        Uri uri = (Uri) pdfUriState.getValue();

        // A null Uri means no pending request, and the body then returns without touching any
        // other state.
        if (uri != null) {
            MutableState processingState = this.processingState;
            MutableState modeState = this.modeState;
            MutableState pendingState = this.pendingState;

            // Both conditions must hold: the permission is granted and canEditPages returns false.
            // A failed permission check skips the canEditPages call.
            if (ActionUtils.checkPermission(processingState, modeState, pendingState, "pdf.combine")
                    && !ActionUtils.canEditPages(this.settings, this.pageList, modeState, pendingState,
                    this.flagState, this.limitState)) {
                // The task receives the Uri read above rather than pdfUriState, so clearing
                // pdfUriState below does not affect it. The final argument is null.
                PdfCombineTask task = new PdfCombineTask(
                        this.callbacks, this.context, this.widthState, this.heightState,
                        modeState, pendingState, uri, this.exporter, this.layoutOptions,
                        this.metadata, this.dispatcher, processingState, this.lockState,
                        this.outputFile, this.progressState, this.errorState, this.pageCountState,
                        this.retryCount, this.urlState, this.nameState, null);

                // Launches the task and returns without waiting; 3 is passed to launchDelegate as
                // given.
                ScopeDelegate.launchDelegate(this.scheduler, task, 3);
            }
            // Cleared on both the launched and the rejected path, so a denied request is dropped
            // rather than kept pending.
            pdfUriState.setValue(null);
        }

        return Unit.INSTANCE;
    }

}
