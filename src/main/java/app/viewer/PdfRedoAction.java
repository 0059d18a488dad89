/*
 * Works as a no-argument action that, when the history object has cold entries and a validation
 * step over the current document states returns false, launches a HistoryRestoreJob on the stored
 * scope. Every argument is captured at construction and handed on unchanged, so the job works on
 * the same state holders the caller holds. When coldEntries is empty or validation returns true,
 * nothing is launched and Unit is returned.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class PdfRedoAction extends FunctionReferenceImpl implements Function0 {
    public final Context context;
    public final MutableState dirtyFlag;
    public final SemanticSeed draftBase;
    public final EditorReplayBase file;
    public final MutableState isActive;
    public final MutableIntState left;
    public final File mode;
    public final MutableState offsetFrom;
    public final MutableState offsetTo;
    public final MutableState onCountChanged;
    public final MutableState onPageSizeCalculated;
    public final Function1 order;
    public final MutableState page;
    public final MutableState panX;
    public final MutableState panY;
    public final SnapshotStateList pages;
    public final ViewerIntent params;
    public final DelegatingScope previousImpl;
    public final Mutex protocol;
    public final boolean resumeState;
    public final SizeBoundedCache2 history;
    public final MutableIntState value;
    public final MutableState view;
    public final MutableIntState zoom;

    /**
     * Field names do not follow their contents. history holds the SizeBoundedCache2, previousImpl
     * the scope, protocol the Mutex and draftBase the seed. resumeState holds the flag, order the
     * Function1, file the EditorReplayBase and mode the File. value holds the int state, and
     * onPageSizeCalculated holds the page-size state.
     */
    public PdfRedoAction(SizeBoundedCache2 sizeBounded, DelegatingScope scope, Context context, ViewerIntent viewerIntent, MutableState pageState, MutableState countState, SnapshotStateList pageList, MutableState dirtyState, MutableState activeState, MutableIntState leftState, Mutex mutex, SemanticSeed seed, boolean flag, Function1 function1, EditorReplayBase replayBase, MutableState viewState, MutableState panXState, MutableState panYState, File file, MutableIntState valueState, MutableState offsetFromState, MutableState offsetToState, MutableState pageSizeState, MutableIntState zoomState) {
        // The super call records arity 0 and a name and signature for the reference; invoke does
        // not read them.
        super(0, Intrinsics.Kotlin.class, "redoPageOp", "PdfViewerSession$redoPageOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;ZLkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.history = sizeBounded;
        this.previousImpl = scope;
        this.context = context;
        this.params = viewerIntent;
        this.page = pageState;
        this.onCountChanged = countState;
        this.pages = pageList;
        this.dirtyFlag = dirtyState;
        this.isActive = activeState;
        this.left = leftState;
        this.protocol = mutex;
        this.draftBase = seed;
        this.resumeState = flag;
        this.order = function1;
        this.file = replayBase;
        this.view = viewState;
        this.panX = panXState;
        this.panY = panYState;
        this.mode = file;
        this.value = valueState;
        this.offsetFrom = offsetFromState;
        this.offsetTo = offsetToState;
        this.onPageSizeCalculated = pageSizeState;
        this.zoom = zoomState;
    }

    @Override
    public final Object invoke() {
        SizeBoundedCache2 sizeBounded = this.history;
        // An empty coldEntries returns at once, before any validation runs.
        if (!sizeBounded.coldEntries.isEmpty()) {
            Context context = this.context;
            ViewerIntent viewerIntent = this.params;
            MutableState pageState = this.page;
            MutableState countState = this.onCountChanged;
            SnapshotStateList pageList = this.pages;
            MutableState dirtyState = this.dirtyFlag;
            MutableState activeState = this.isActive;
            MutableIntState leftState = this.left;
            // The validation reads the context, intent, page, count, page list, dirty, active and
            // left states, and the restore job starts only when it returns false.
            if (!DocumentUtils.validateBeforeSave(context, viewerIntent, pageState, countState, pageList, dirtyState, activeState, leftState)) {
                // A new job is built on each call. It gets the same page, active, list and left
                // states that the validation saw, with the mutex passed as its first argument.
                HistoryRestoreJob job = new HistoryRestoreJob(this.protocol, sizeBounded, context, this.draftBase, this.resumeState, this.order, pageState, this.file, this.view, this.panX, this.panY, this.mode, this.value, activeState, this.offsetFrom, this.offsetTo, this.onPageSizeCalculated, this.zoom, pageList, leftState, null);
                DelegatingScope.launchUndispatched$default(this.previousImpl, job, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
