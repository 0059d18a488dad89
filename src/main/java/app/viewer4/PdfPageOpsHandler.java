/*
 * Runs one of five page edits on an open PDF through a single one-argument function object, with
 * caseId fixing at construction which edit it performs. Each call unpacks its argument and runs a
 * permission check through checkPermission and an edit check through canEditPages, both against
 * shared Compose state. Only when both pass does it hand a new background task to launchDelegate
 * on the stored scope. The state holders, the Mutex, the file and the onChange callback are passed
 * by reference into every task, so tasks and UI read and write the same objects. The call returns
 * Unit at once and never waits for the task.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.List;

/**
 * Extends FunctionReferenceImpl so Kotlin callers can treat an instance as a function reference of
 * arity 1. One class serves all five edits, and caseId decides both the reported name and the
 * branch invoke takes.
 */
public final
class PdfPageOpsHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor and read both by the super call and by the switch in invoke; the
     * two map values to edits independently.
     */
    public final int caseId;
    /**
     * Each field below is stored as given and never reassigned, but the state objects they point
     * to are mutable and shared with whoever built this handler.
     */
    public final PdfOperationCoroutineScope scope;
    public final MutableState selection;
    public final MutableState pendingState;
    public final MutableState busyState;
    /**
     * gate, lockFlag, readOnlyState and retryState are read only by the canEditPages check in
     * invoke and are never passed into a task.
     */
    public final ViewerIntent gate;
    public final SnapshotStateList lockFlag;
    public final MutableState readOnlyState;
    public final MutableIntState retryState;
    /**
     * The same Mutex instance goes first into every task built here, so tasks launched from
     * different cases all share it.
     */
    public final Mutex history;
    public final Context appContext;
    public final MutableState draft;
    public final EditorReplayBase replayBase;
    public final PdfSnapshotHistory sessionStore;
    public final ExactPdfSemanticSeed snapshotHistory;
    public final Function1 onChange;
    public final MutableState pageMarks;
    public final File documentFile;
    public final MutableState undoState;
    public final MutableState redoState;
    public final MutableIntState pageIndex;
    public final MutableIntState zoomState;
    public final MutableState cursorState;
    public final MutableState selectedPages;

    /**
     * Performs no null checks; each argument is stored as is, and a null only surfaces later when
     * invoke or a task uses it.
     */
    public PdfPageOpsHandler(final PdfOperationCoroutineScope scope, final MutableState selection, final MutableState pendingState, final MutableState busyState, final ViewerIntent gate, final SnapshotStateList lockFlag, final MutableState readOnlyState, final MutableIntState retryState, final Mutex history, final Context appContext, final MutableState draft, final EditorReplayBase replayBase, final PdfSnapshotHistory sessionStore, final ExactPdfSemanticSeed snapshotHistory, final Function1 onChange, final MutableState pageMarks, final File documentFile, final MutableState undoState, final MutableState redoState, final MutableIntState pageIndex, final MutableIntState zoomState, final MutableState cursorState, final MutableState selectedPages, final int caseId) {
        // Arity 1 matches the single argument invoke takes. The nested ternaries test caseId for
        // 1, 2, 3 and 4 in turn, and any other value, including 0, falls through to the last name
        // and signature pair. These strings are only metadata reported by the function reference,
        // and what actually runs is decided by the switch in invoke.
        super(1, Intrinsics.Kotlin.class, (caseId == 1 ? "rotatePagesOp" : (caseId == 2 ? "keepPagesOp" : (caseId == 3 ? "cropAllPagesOp" : (caseId == 4 ? "deleteCurrentPage" : "insertBlankPageAt")))), (caseId == 1 ? "PdfViewerSession$rotatePagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Ljava/util/List;)V" : (caseId == 2 ? "PdfViewerSession$keepPagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Ljava/util/List;)V" : (caseId == 3 ? "PdfViewerSession$cropAllPagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;D)V" : (caseId == 4 ? "PdfViewerSession$deleteCurrentPage(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;I)V" : "PdfViewerSession$insertBlankPageAt(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;I)V")))), 0);
        this.caseId = caseId;
        this.scope = scope;
        this.selection = selection;
        this.pendingState = pendingState;
        this.busyState = busyState;
        this.gate = gate;
        this.lockFlag = lockFlag;
        this.readOnlyState = readOnlyState;
        this.retryState = retryState;
        this.history = history;
        this.appContext = appContext;
        this.draft = draft;
        this.replayBase = replayBase;
        this.sessionStore = sessionStore;
        this.snapshotHistory = snapshotHistory;
        this.onChange = onChange;
        this.pageMarks = pageMarks;
        this.documentFile = documentFile;
        this.undoState = undoState;
        this.redoState = redoState;
        this.pageIndex = pageIndex;
        this.zoomState = zoomState;
        this.cursorState = cursorState;
        this.selectedPages = selectedPages;
    }

    // caseId picks the page operation: 0 insert, 1 rotate, 2 keep, 3 crop, otherwise delete
    @Override
    public final Object invoke(final Object o) {
        // Only 0 to 3 have their own case, so a negative caseId or one above 3 runs the default
        // branch.
        switch (this.caseId) {
            case 0: {
                // The argument must be a Number or the cast throws ClassCastException, and a null
                // throws NullPointerException. intValue truncates, so a Double of 3.9 becomes 3.
                final int n = ((Number) o).intValue();
                // Copied into locals so the same three state objects go to both checks and then
                // into the task.
                final MutableState selection = this.selection;
                final MutableState pendingState = this.pendingState;
                final MutableState busyState = this.busyState;
                // The && short-circuits, so canEditPages is not called when checkPermission
                // returns false. A task launches only when checkPermission is true and
                // canEditPages is false, and the string key differs in each case.
                if (PdfViewerUiKt.checkPermission(selection, pendingState, busyState, "pdf.insertpage") && !PdfViewerUiKt.canEditPages(this.gate, this.lockFlag, pendingState, busyState, this.readOnlyState, this.retryState)) {
                    // The trailing 1 is the only argument that differs from the PdfCacheTask built
                    // in the default branch, so it alone tells the two tasks apart.
                    PdfOperationCoroutineScope.launchDelegate(this.scope, new PdfCacheTask(this.history, this.appContext, this.draft, this.replayBase, n, pendingState, this.sessionStore, this.snapshotHistory, this.onChange, selection, this.pageMarks, this.documentFile, this.undoState, this.redoState, this.pageIndex, this.zoomState, this.cursorState, this.selectedPages, null, 1), 3);
                }
                // Unit is returned whether or not a task was launched, so the caller cannot tell
                // from the result if the edit ran.
                return Unit.INSTANCE;
            }
            case 1: {
                // This cast to the raw List type leaves the elements unchecked, and a non-List
                // argument throws ClassCastException here.
                final List pages = (List) o;
                final MutableState selection = this.selection;
                final MutableState pendingState = this.pendingState;
                final MutableState busyState = this.busyState;
                if (PdfViewerUiKt.checkPermission(selection, pendingState, busyState, "pdf.rotate") && !PdfViewerUiKt.canEditPages(this.gate, this.lockFlag, pendingState, busyState, this.readOnlyState, this.retryState)) {
                    // The pages list sits after replayBase in this call.
                    PdfOperationCoroutineScope.launchDelegate(this.scope, new PdfPagesTask(this.history, this.appContext, this.draft, this.replayBase, pages, pendingState, this.sessionStore, this.snapshotHistory, this.onChange, selection, this.pageMarks, this.documentFile, this.undoState, this.redoState, this.pageIndex, this.zoomState, this.cursorState, this.selectedPages, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unchecked like the cast in the rotate case, so element types only matter once
                // the task reads them.
                final List pages = (List) o;
                final MutableState selection = this.selection;
                final MutableState pendingState = this.pendingState;
                final MutableState busyState = this.busyState;
                if (PdfViewerUiKt.checkPermission(selection, pendingState, busyState, "pdf.extract") && !PdfViewerUiKt.canEditPages(this.gate, this.lockFlag, pendingState, busyState, this.readOnlyState, this.retryState)) {
                    // The pages list is passed before draft, not after replayBase as in the rotate
                    // case. Apart from that position the argument list matches the rotate call, so
                    // keep the order exactly as written when editing either call.
                    PdfOperationCoroutineScope.launchDelegate(this.scope, new PdfPagesTask(this.history, this.appContext, pages, this.draft, this.replayBase, pendingState, this.sessionStore, this.snapshotHistory, this.onChange, selection, this.pageMarks, this.documentFile, this.undoState, this.redoState, this.pageIndex, this.zoomState, this.cursorState, this.selectedPages, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // doubleValue widens integer inputs, so an Integer 12 becomes 12.0. No range or
                // sign check is applied to the margin here.
                final double margin = ((Number) o).doubleValue();
                final MutableState selection = this.selection;
                final MutableState pendingState = this.pendingState;
                final MutableState busyState = this.busyState;
                // Same two checks as the other cases, with the crop key.
                if (PdfViewerUiKt.checkPermission(selection, pendingState, busyState, "pdf.crop") && !PdfViewerUiKt.canEditPages(this.gate, this.lockFlag, pendingState, busyState, this.readOnlyState, this.retryState)) {
                    // Unlike the other tasks, the crop task also receives busyState, placed just
                    // before the trailing null.
                    PdfOperationCoroutineScope.launchDelegate(this.scope, new PdfCropTask(this.history, this.appContext, this.draft, this.replayBase, margin, pendingState, this.sessionStore, this.snapshotHistory, this.onChange, selection, this.pageMarks, this.documentFile, this.undoState, this.redoState, this.pageIndex, this.zoomState, this.cursorState, this.selectedPages, busyState, null), 3);
                }
                return Unit.INSTANCE;
            }
            // Reached for caseId 4 and for any other value outside 0 to 3.
            default: {
                // Same Number cast and truncation as the insert case, so 3.9 becomes 3.
                final int n = ((Number) o).intValue();
                final MutableState selection = this.selection;
                final MutableState pendingState = this.pendingState;
                final MutableState busyState = this.busyState;
                // Uses the delete key, and otherwise follows the same check order as the insert
                // case.
                if (PdfViewerUiKt.checkPermission(selection, pendingState, busyState, "pdf.delete") && !PdfViewerUiKt.canEditPages(this.gate, this.lockFlag, pendingState, busyState, this.readOnlyState, this.retryState)) {
                    // The trailing 0 is the only difference from the insert branch's PdfCacheTask,
                    // which passes 1.
                    PdfOperationCoroutineScope.launchDelegate(this.scope, new PdfCacheTask(this.history, this.appContext, this.draft, this.replayBase, n, pendingState, this.sessionStore, this.snapshotHistory, this.onChange, selection, this.pageMarks, this.documentFile, this.undoState, this.redoState, this.pageIndex, this.zoomState, this.cursorState, this.selectedPages, null, 0), 3);
                }
                // Returns Unit whether or not the delete task was launched.
                return Unit.INSTANCE;
            }
        }
    }
}
