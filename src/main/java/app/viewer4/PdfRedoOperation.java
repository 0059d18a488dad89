/*
 * Acts as a zero-argument callback that may start a page operation on a PDF session when invoked.
 * It captures the snapshot history, a coroutine scope, many Compose state holders, a Mutex and the
 * file at construction. On invoke it checks the history and ActionUtils.canEditPages. Only when
 * that check passes does it hand the captured values to a new CachedPageLoader, launched through
 * PdfOperationCoroutineScope.launchDelegate.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import java.io.File;

import kotlin.Unit;

/**
 * Extends FunctionReferenceImpl, so the object also presents itself as a named function reference
 * with arity 0, as set up by the super call.
 */
public final class PdfRedoOperation extends FunctionReferenceImpl implements Function0 {
    public final PdfSnapshotHistory session;
    public final PdfOperationCoroutineScope scope;
    public final ViewerIntent replayStore;
    public final SnapshotStateList history;
    public final MutableState pagesState;
    public final MutableState zoomState;
    public final MutableState rotationState;
    public final MutableIntState orderState;
    public final Mutex operationSink;
    public final Context context;
    public final ExactPdfSemanticSeed semanticSeed;
    /**
     * A plain boolean copied at construction, so an existing instance never sees later changes to
     * the caller's flag.
     */
    public final boolean dirty;
    public final Function1 onChange;
    public final MutableState seedState;
    public final EditorReplayBase provider;
    public final MutableState indexState;
    public final File file;
    public final MutableIntState historyOrder;
    public final MutableState activeState;
    public final MutableState busyState;
    public final MutableState resultState;
    public final MutableIntState counter;

    public PdfRedoOperation(PdfSnapshotHistory pdfSnapshotHistory, PdfOperationCoroutineScope pdfOperationCoroutineScope, ViewerIntent viewerIntent, SnapshotStateList snapshotStateList, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, Mutex mutex, Context context, ExactPdfSemanticSeed exactPdfSemanticSeed, boolean z, Function1 function1, MutableState mutableState4, EditorReplayBase draftReplayBase, MutableState mutableState5, File file, MutableIntState mutableIntState2, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableIntState mutableIntState3) {
        // Arity 0 matches the no-argument invoke; invoke never reads the name or signature
        // strings.
        super(0, Intrinsics.Kotlin.class, "redoPageOp", "PdfViewerSession$redoPageOp(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.session = pdfSnapshotHistory;
        this.scope = pdfOperationCoroutineScope;
        this.replayStore = viewerIntent;
        this.history = snapshotStateList;
        this.pagesState = mutableState;
        this.zoomState = mutableState2;
        this.rotationState = mutableState3;
        this.orderState = mutableIntState;
        this.operationSink = mutex;
        this.context = context;
        this.semanticSeed = exactPdfSemanticSeed;
        this.dirty = z;
        this.onChange = function1;
        this.seedState = mutableState4;
        this.provider = draftReplayBase;
        this.indexState = mutableState5;
        this.file = file;
        this.historyOrder = mutableIntState2;
        this.activeState = mutableState6;
        this.busyState = mutableState7;
        this.resultState = mutableState8;
        this.counter = mutableIntState3;
    }

    @Override
    public final Object invoke() {
        PdfSnapshotHistory pdfSnapshotHistory = this.session;
        // Proceeds only when the session's secondary collection has at least one entry and
        // canEditPages returns false; with an empty collection, && short-circuits and canEditPages
        // is not called.
        if (!pdfSnapshotHistory.secondary.isEmpty() && !ActionUtils.canEditPages(this.replayStore, this.history, this.pagesState, this.zoomState, this.rotationState, this.orderState)) {
            // A fresh loader is built on every qualifying invoke, and most captured fields are
            // forwarded in a different order from this constructor's, with null as the last
            // argument.
            CachedPageLoader cachedPageLoader = new CachedPageLoader(this.operationSink, pdfSnapshotHistory, this.context, this.semanticSeed, this.dirty, this.onChange, this.seedState, this.provider, this.indexState, this.file, this.historyOrder, this.pagesState, this.activeState, this.busyState, this.resultState, this.counter, this.history, this.orderState, null);
            // The same Mutex instance goes to every loader this object builds, so loaders from
            // repeated invokes share one lock.
            PdfOperationCoroutineScope.launchDelegate(this.scope, cachedPageLoader, 3);
        }
        // Unit is returned in every case, including when nothing was launched, so the result does
        // not show whether an operation started.
        return Unit.INSTANCE;
    }
}
