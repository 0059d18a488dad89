/*
 * Handles a PDF metadata edit request and reports the outcome through a completion callback.
 * invoke answers false when the pdf.properties permission check fails, when
 * ActionUtils.isEditBlocked reports a block, or when no document is loaded. Each of these
 * rejections calls the callback once and returns. Otherwise it fixes the current bytes, page size
 * and rotation into a StampRevision and launches a DocumentEditLoader through ScopeDelegate. The
 * loader receives the callback and most captured fields, so it is the loader, not this method,
 * that finishes the successful path.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;
import app.document2.ViewerIntent;

import java.io.File;

public final class PdfEditMetadataAction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    /**
     * documentPath, pageWidth and pageHeight are used only to build the StampRevision for each
     * request.
     */
    public final String documentPath;
    public final int pageWidth;
    public final int pageHeight;
    public final ScopeDelegate scope;
    /**
     * titleState, authorState and subjectState all feed the permission check. The second and third
     * also feed the block check, and all three are handed to the loader.
     */
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState authorState;
    public final androidx.compose.runtime.MutableState subjectState;
    public final ViewerIntent intent;
    public final androidx.compose.runtime.snapshots.SnapshotStateList historyState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableIntState pendingState;
    /**
     * Holds the open PdfHandle or null; null means there is nothing to edit.
     */
    public final androidx.compose.runtime.MutableState documentState;
    /**
     * Despite its name, this holds the document as a byte array. It is read once per request into
     * the StampRevision and is also passed to the loader.
     */
    public final androidx.compose.runtime.MutableState bitmapState;
    /**
     * Page rotation as an int, read once per request. Because the StampRevision receives the
     * primitive value, later changes do not alter a revision already built.
     */
    public final androidx.compose.runtime.MutableIntState rotationState;
    /**
     * operationLock and the fields from selectionState through callbackState, including context,
     * fileStore, dispatcher, semanticSeed and sourceFile, are never read here. They go only to
     * DocumentEditLoader.
     */
    public final kotlinx.coroutines.sync.Mutex operationLock;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final Context context;
    public final DocumentSource fileStore;
    public final ByteCache dispatcher;
    public final ExactPdfSemanticSeed semanticSeed;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState errorState;
    public final File sourceFile;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableIntState pageCountState;
    public final androidx.compose.runtime.MutableState requestState;
    public final androidx.compose.runtime.MutableState callbackState;

    public PdfEditMetadataAction(String documentPath,
            int pageWidth,
            int pageHeight,
            ScopeDelegate scope,
            androidx.compose.runtime.MutableState titleState,
            androidx.compose.runtime.MutableState authorState,
            androidx.compose.runtime.MutableState subjectState,
            ViewerIntent intent,
            androidx.compose.runtime.snapshots.SnapshotStateList historyState,
            androidx.compose.runtime.MutableState dirtyState,
            androidx.compose.runtime.MutableIntState pendingState,
            androidx.compose.runtime.MutableState documentState,
            androidx.compose.runtime.MutableState bitmapState,
            androidx.compose.runtime.MutableIntState rotationState,
            kotlinx.coroutines.sync.Mutex operationLock,
            androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState zoomState,
            Context context,
            DocumentSource fileStore,
            ByteCache dispatcher,
            ExactPdfSemanticSeed semanticSeed,
            kotlin.jvm.functions.Function1 onResult,
            androidx.compose.runtime.MutableState errorState,
            File sourceFile,
            androidx.compose.runtime.MutableState loadingState,
            androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableIntState pageCountState,
            androidx.compose.runtime.MutableState requestState,
            androidx.compose.runtime.MutableState callbackState) {
        // The superclass receives an arity of 2, an owner class, the name editMetadataOp and a JVM
        // signature string.
        super(2, ae.k_2.class, "editMetadataOp", "PdfViewerSession$editMetadataOp(Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfMetadataRequest;Lkotlin/jvm/functions/Function1;)V", 0);
        this.documentPath = documentPath;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.scope = scope;
        this.titleState = titleState;
        this.authorState = authorState;
        this.subjectState = subjectState;
        this.intent = intent;
        this.historyState = historyState;
        this.dirtyState = dirtyState;
        this.pendingState = pendingState;
        this.documentState = documentState;
        this.bitmapState = bitmapState;
        this.rotationState = rotationState;
        this.operationLock = operationLock;
        this.selectionState = selectionState;
        this.zoomState = zoomState;
        this.context = context;
        this.fileStore = fileStore;
        this.dispatcher = dispatcher;
        this.semanticSeed = semanticSeed;
        this.onResult = onResult;
        this.errorState = errorState;
        this.sourceFile = sourceFile;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.pageCountState = pageCountState;
        this.requestState = requestState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is the request and p1 the completion callback. The callback receives Boolean.FALSE on
        // each rejection below; on the successful path it is handed to the loader instead.
        PdfMetadataRequest request = (PdfMetadataRequest) p0;
        kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) p1;
        ae.l_2.g(request, "p0");
        ae.l_2.g(onDone, "p1");
        androidx.compose.runtime.MutableState titleState = this.titleState;
        androidx.compose.runtime.MutableState authorState = this.authorState;
        androidx.compose.runtime.MutableState subjectState = this.subjectState;
        // Permission comes first, checked against the three metadata states and the key
        // pdf.properties. If it passes, isEditBlocked is given the intent, history, dirty and
        // pending states. A failure at either step answers false and starts nothing.
        if (!ActionUtils.checkPermission(titleState, authorState, subjectState, "pdf.properties")) {
            onDone.invoke(Boolean.FALSE);
        } else if (ActionUtils.isEditBlocked(this.intent, this.historyState, authorState, subjectState, this.dirtyState, this.pendingState)) {
            onDone.invoke(Boolean.FALSE);
        } else {
            androidx.compose.runtime.MutableState documentState = this.documentState;
            PdfHandle document = (PdfHandle) documentState.getValue();
            // With no document loaded there is nothing to edit, so the callback gets false and no
            // loader starts.
            if (document == null) {
                onDone.invoke(Boolean.FALSE);
            } else {
                androidx.compose.runtime.MutableState bitmapState = this.bitmapState;
                byte[] bytes = (byte[]) bitmapState.getValue();
                androidx.compose.runtime.MutableIntState rotationState = this.rotationState;
                // The current bytes, page size and rotation value are fixed into the revision at
                // this moment. Example: if rotationState holds 90 now and changes afterwards, this
                // revision still carries 90.
                StampRevision revision = new StampRevision(this.documentPath, document, bytes, this.pageWidth, this.pageHeight, rotationState.getIntValue());
                DocumentEditLoader loader = new DocumentEditLoader(this.operationLock, onDone, revision, this.selectionState, this.zoomState, this.context, documentState, bitmapState, rotationState, this.fileStore, request, authorState, subjectState, this.dispatcher, this.semanticSeed, this.onResult, titleState, this.errorState, this.sourceFile, this.loadingState, this.progressState, this.pageCountState, this.requestState, this.callbackState, null);
                // invoke returns right after this call without waiting, and calling the callback
                // on this path is left to the loader.
                ScopeDelegate.launchDelegate(this.scope, loader, 1);
            }
        }
        return kd.o_2.a;
    }
}
