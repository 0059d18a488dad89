/*
 * Handles a request to reorder PDF pages, passed in as an ordering list. It launches a background
 * job only when two checks in ActionUtils allow it. The constructor stores many state holders, the
 * source, context, helpers and output file, and invoke passes most of them on to a ReorderPdfJob.
 * That job can then read and update the same state the screen observes. The job is handed to
 * ScopeDelegate.launchDelegate, and invoke itself does no PDF work. It always returns Unit,
 * whether or not a job was started.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import app.util.Intrinsics;

public final class PdfReorderAction implements Function1 {
    public final MutableState inputState;
    public final MutableState orderState;
    public final MutableState selectedState;
    public final ViewerIntent pdfSource;
    public final SnapshotStateList options;
    public final MutableState reorderState;
    public final MutableIntState pageCountState;
    public final MutableState configState;
    public final MutableState bytesState;
    public final MutableIntState pageIndexState;
    public final Mutex coroutineScope;
    public final MutableState uriState;
    public final Context context;
    public final MutableIntState scrollState;
    public final DocumentSource renderer;
    public final ByteCache fileHelper;
    public final ExactPdfSemanticSeed storage;
    public final Function1 callback;
    public final MutableState dirtyState;
    public final File outputFile;
    public final MutableState errorState;
    public final MutableState progressState;
    public final MutableIntState pageState;
    public final MutableState loadingState;
    public final MutableState readyState;
    public final ScopeDelegate launcher;
    public final PdfHandle settings;
    /**
     * quality and dpi are passed twice, once in the PdfJobData snapshot and once directly to the
     * job.
     */
    public final int quality;
    public final int dpi;
    public final String documentId;

    public PdfReorderAction(
        PdfHandle settings, String documentId, int quality, int dpi, ScopeDelegate launcher,
        MutableState inputState, MutableState orderState, MutableState selectedState,
        ViewerIntent pdfSource, SnapshotStateList options, MutableState reorderState,
        MutableIntState pageCountState, MutableState configState, MutableState bytesState,
        MutableIntState pageIndexState, Mutex coroutineScope, MutableState uriState,
        Context context, MutableIntState scrollState, DocumentSource renderer,
        ByteCache fileHelper, ExactPdfSemanticSeed storage, Function1 callback,
        MutableState dirtyState, File outputFile, MutableState errorState,
        MutableState progressState, MutableIntState pageState, MutableState loadingState,
        MutableState readyState
    ) {
        this.settings = settings;
        this.documentId = documentId;
        this.quality = quality;
        this.dpi = dpi;
        this.launcher = launcher;
        this.inputState = inputState;
        this.orderState = orderState;
        this.selectedState = selectedState;
        this.pdfSource = pdfSource;
        this.options = options;
        this.reorderState = reorderState;
        this.pageCountState = pageCountState;
        this.configState = configState;
        this.bytesState = bytesState;
        this.pageIndexState = pageIndexState;
        this.coroutineScope = coroutineScope;
        this.uriState = uriState;
        this.context = context;
        this.scrollState = scrollState;
        this.renderer = renderer;
        this.fileHelper = fileHelper;
        this.storage = storage;
        this.callback = callback;
        this.dirtyState = dirtyState;
        this.outputFile = outputFile;
        this.errorState = errorState;
        this.progressState = progressState;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke(Object obj) {
        List order = (List) obj;
        // A null order list fails here, before any feature or edit check runs.
        Intrinsics.checkNotNullParameter(order, "order");
        
        // The "pdf.reorder" feature key is checked against the input, order and selected state. If
        // the check fails, the call silently does nothing.
        if (ActionUtils.canUseFeature(inputState, orderState, selectedState, "pdf.reorder")) {
            // A second gate: if editing is blocked for this source, options and page count, no job
            // is built.
            if (!ActionUtils.isEditBlocked(pdfSource, options, orderState, selectedState, reorderState, pageCountState)) {
                // The config, bytes and page index are read at the moment invoke runs, so the job
                // works from a snapshot of those values. It also receives the live state holders,
                // which lets it write updates back to them.
                PdfJobData jobData = new PdfJobData(
                    documentId,
                    (PdfHandle) configState.getValue(),
                    (byte[]) bytesState.getValue(),
                    quality,
                    dpi,
                    pageIndexState.getIntValue()
                );
                
                // The requested order is passed to the job unchanged. The trailing null is the
                // last constructor argument of ReorderPdfJob.
                ReorderPdfJob job = new ReorderPdfJob(
                    coroutineScope,
                    settings,
                    jobData,
                    uriState,
                    quality,
                    dpi,
                    context,
                    configState,
                    scrollState,
                    pageIndexState,
                    bytesState,
                    orderState,
                    selectedState,
                    renderer,
                    order,
                    fileHelper,
                    storage,
                    callback,
                    inputState,
                    dirtyState,
                    outputFile,
                    errorState,
                    progressState,
                    pageState,
                    loadingState,
                    readyState,
                    null
                );
                
                // The job is started through the launcher rather than run inline, so invoke
                // returns before the reorder finishes.
                ScopeDelegate.launchDelegate(launcher, job, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
