/*
 * A no-argument callable that starts one of two PDF operations, flattening the document or
 * removing its markup annotations, chosen by the mode given at construction. It holds the viewer's
 * shared state holders, the mutex, the undo and snapshot histories and the storage file, so it can
 * check whether the operation may run and then pass that same state to a PdfOperationCoroutine.
 * Each invoke first asks DocumentUtils.canRun with an operation tag, then makes sure
 * DocumentUtils.isBlocked reports nothing blocking, and only then launches the coroutine on the
 * stored scope. If either check fails, nothing is launched and the call still returns normally.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshots.PageList;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;

public final class PdfOperationRef extends FunctionReference implements Function0 {
    /**
     * 1 selects markup-annotation removal in the reference name; invoke runs flattening for 0 and
     * removal for every other value, and passes the same 0 or 1 on to the coroutine.
     */
    public final int mode;
    /**
     * The coroutine scope every launch goes through; it is not passed on to the coroutine itself.
     */
    public final PdfOperationCoroutineScope scope;
    public final MutableState viewerError;
    public final MutableState viewerState;
    public final MutableState viewerBusy;
    public final Context context;
    /**
     * The request and the model are read only by the isBlocked check and are not handed to the
     * coroutine, unlike the other state holders.
     */
    public final ViewerIntent request;
    public final MutableState latestSeedState;
    public final PageList pages;
    public final MutableState model;
    public final MutableIntState selectedPage;
    /**
     * The same mutex instance goes to every coroutine this object launches, so runs started by
     * repeated invokes share one lock.
     */
    public final Mutex mutex;
    public final PdfStampUndoGroups undoGroups;
    public final EditorReplayBase replayBase;
    public final MutableState expandedModel;
    public final MutableState zoom;
    public final PdfSnapshotHistory snapshotHistory;
    public final ExactPdfSemanticSeed semanticSeed;
    public final Function1 onModelChanged;
    public final MutableState viewerSession;
    public final File storageFile;
    public final MutableState hasMutatedDocument;
    public final MutableState sessionName;
    public final MutableIntState currentPage;
    public final MutableIntState revision;
    public final MutableState loadFailure;
    public final MutableState modelFacade;

    public PdfOperationRef(PdfOperationCoroutineScope scope, MutableState viewerError, MutableState viewerState, MutableState viewerBusy, Context context, ViewerIntent request, MutableState latestSeedState, PageList pages, MutableState model, MutableIntState selectedPage, Mutex mutex, PdfStampUndoGroups undoGroups, EditorReplayBase replayBase, MutableState expandedModel, MutableState zoom, PdfSnapshotHistory snapshotHistory, ExactPdfSemanticSeed semanticSeed, Function1 onModelChanged, MutableState viewerSession, File storageFile, MutableState hasMutatedDocument, MutableState sessionName, MutableIntState currentPage, MutableIntState revision, MutableState loadFailure, MutableState modelFacade, int mode) {
        // The function-reference name and signature depend on the mode, so the reference describes
        // the operation it stands for; mode 1 gives the removal name and any other mode gives the
        // flatten name.
        super(0, FunctionReference2.class, mode == 1 ? "removeMarkupAnnotationsPdf" : "flattenPdf", mode == 1 ? "PdfViewerSession$removeMarkupAnnotationsPdf(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V" : "PdfViewerSession$flattenPdf(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.mode = mode;
        this.scope = scope;
        this.viewerError = viewerError;
        this.viewerState = viewerState;
        this.viewerBusy = viewerBusy;
        this.context = context;
        this.request = request;
        this.latestSeedState = latestSeedState;
        this.pages = pages;
        this.model = model;
        this.selectedPage = selectedPage;
        this.mutex = mutex;
        this.undoGroups = undoGroups;
        this.replayBase = replayBase;
        this.expandedModel = expandedModel;
        this.zoom = zoom;
        this.snapshotHistory = snapshotHistory;
        this.semanticSeed = semanticSeed;
        this.onModelChanged = onModelChanged;
        this.viewerSession = viewerSession;
        this.storageFile = storageFile;
        this.hasMutatedDocument = hasMutatedDocument;
        this.sessionName = sessionName;
        this.currentPage = currentPage;
        this.revision = revision;
        this.loadFailure = loadFailure;
        this.modelFacade = modelFacade;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The tag names the operation for the run check, which also reads the error, state
                // and busy holders.
                if (DocumentUtils.canRun(this.viewerError, this.viewerState, this.viewerBusy, "pdf.flatten")) {
                    // isBlocked gets the context and request together with the seed, busy flag,
                    // pages, model, state and selected page; a true result stops the launch.
                    if (!DocumentUtils.isBlocked(this.context, this.request, this.latestSeedState, this.viewerBusy, this.pages, this.model, this.viewerState, this.selectedPage)) {
                        // Every field except the scope, request and model is forwarded in a fixed
                        // order, followed by null and the operation index 0 for flattening; the
                        // order must match the coroutine's constructor.
                        PdfOperationCoroutine wb = new PdfOperationCoroutine(this.mutex, this.pages, this.undoGroups, this.context, this.latestSeedState, this.replayBase, this.expandedModel, this.zoom, this.viewerState, this.viewerBusy, this.snapshotHistory, this.semanticSeed, this.onModelChanged, this.viewerError, this.viewerSession, this.storageFile, this.hasMutatedDocument, this.sessionName, this.currentPage, this.revision, this.loadFailure, this.modelFacade, this.selectedPage, null, 0);
                        // The coroutine is started undispatched on the stored scope, so the invoke
                        // call returns once it has started.
                        PdfOperationCoroutineScope.launchUndispatched(this.scope, wb, 3);
                    }
                }
                return Unit.a;
            default:
                // Same sequence as the flatten branch, under the removal tag.
                if (DocumentUtils.canRun(this.viewerError, this.viewerState, this.viewerBusy, "pdf.removeannotations")) {
                    if (!DocumentUtils.isBlocked(this.context, this.request, this.latestSeedState, this.viewerBusy, this.pages, this.model, this.viewerState, this.selectedPage)) {
                        // The same arguments as the flatten branch except the last, which is 1 so
                        // the coroutine removes markup annotations.
                        PdfOperationCoroutine wb2 = new PdfOperationCoroutine(this.mutex, this.pages, this.undoGroups, this.context, this.latestSeedState, this.replayBase, this.expandedModel, this.zoom, this.viewerState, this.viewerBusy, this.snapshotHistory, this.semanticSeed, this.onModelChanged, this.viewerError, this.viewerSession, this.storageFile, this.hasMutatedDocument, this.sessionName, this.currentPage, this.revision, this.loadFailure, this.modelFacade, this.selectedPage, null, 1);
                        PdfOperationCoroutineScope.launchUndispatched(this.scope, wb2, 3);
                    }
                }
                // Returns the same value whether or not an operation was launched, so callers
                // cannot tell from the result whether it started.
                return Unit.a;
        }
    }
}
