/*
 * Adapts a two-argument callback into page edits on an open PDF. invoke unboxes both arguments to
 * ints and checks two edit guards against the shared Compose state. Only if both guards pass does
 * it build a PdfReorderTask and launch it on the held PdfOperationCoroutineScope. The kind field
 * is fixed at construction: 0 runs the reorder path and any other value runs the rotate path.
 * Every state holder, the mutex, the file and the callback are stored once and passed by reference
 * to each new task, so the task works on the same state the guards inspected.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.util.FunctionReferenceImpl;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;

public final class PdfPageAction extends FunctionReferenceImpl implements Function2 {
    /**
     * Read only by the switch in invoke. A value of 0 selects reorder and any other value selects
     * rotate, so the mode flag handed to the task is 0 or 1 accordingly.
     */
    public final int kind;
    /**
     * Receives each launched task. invoke never runs a task inline; it only calls launch.
     */
    public final PdfOperationCoroutineScope scope;
    /**
     * busyState, pageState and errorState are checked by canEdit and also forwarded to the task,
     * so the task gets the same holders the guard read.
     */
    public final MutableState busyState;
    public final MutableState pageState;
    public final MutableState errorState;
    /**
     * intent, pages, pendingState and pageIndexState are used only by isEditBlocked and are never
     * passed to the task.
     */
    public final ViewerIntent intent;
    public final SnapshotStateList pages;
    public final MutableState pendingState;
    public final MutableIntState pageIndexState;
    /**
     * Handed unchanged to every task. This class never locks it itself, so any ordering between
     * concurrent tasks is up to the task.
     */
    public final Mutex mutex;
    public final Context context;
    public final MutableState documentState;
    public final EditorReplayBase draftReplayBase;
    public final PdfSnapshotHistory history;
    public final ExactPdfSemanticSeed semanticSeed;
    /**
     * Forwarded to the task; invoke never calls it directly.
     */
    public final Function1 onPageChange;
    public final MutableState fileState;
    public final File pdfFile;
    public final MutableState snapshotState;
    public final MutableState shownState;
    public final MutableIntState rotationState;
    public final MutableIntState pageCountState;
    public final MutableState dirtyState;
    public final MutableState zoomState;

    /**
     * The constructor only stores its parameters, and kind comes last. Most parameters share the
     * MutableState type, so holders swapped at the call site would compile and silently be wired
     * to the wrong guard or task slot.
     */
    public PdfPageAction(PdfOperationCoroutineScope scope, MutableState busyState, MutableState pageState,
            MutableState errorState, ViewerIntent intent, SnapshotStateList pages, MutableState pendingState,
            MutableIntState pageIndexState, Mutex mutex, Context context, MutableState documentState,
            EditorReplayBase draftReplayBase, PdfSnapshotHistory history, ExactPdfSemanticSeed semanticSeed,
            Function1 onPageChange, MutableState fileState, File pdfFile, MutableState snapshotState,
            MutableState shownState, MutableIntState rotationState, MutableIntState pageCountState,
            MutableState dirtyState, MutableState zoomState, int kind) {
        // kind 1 references rotateCurrentPage, any other value movePage
        super(2, ae.k_2.class, kind != 1 ? "movePage" : "rotateCurrentPage", kind != 1
                ? "PdfViewerSession$movePage(Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/sampledev/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/sampledev/universalfileopener/viewer/DraftReplayBase;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;II)V"
                : "PdfViewerSession$rotateCurrentPage(Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/sampledev/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/sampledev/universalfileopener/viewer/DraftReplayBase;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/sampledev/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;II)V",
                0);
        this.kind = kind;
        this.scope = scope;
        this.busyState = busyState;
        this.pageState = pageState;
        this.errorState = errorState;
        this.intent = intent;
        this.pages = pages;
        this.pendingState = pendingState;
        this.pageIndexState = pageIndexState;
        this.mutex = mutex;
        this.context = context;
        this.documentState = documentState;
        this.draftReplayBase = draftReplayBase;
        this.history = history;
        this.semanticSeed = semanticSeed;
        this.onPageChange = onPageChange;
        this.fileState = fileState;
        this.pdfFile = pdfFile;
        this.snapshotState = snapshotState;
        this.shownState = shownState;
        this.rotationState = rotationState;
        this.pageCountState = pageCountState;
        this.dirtyState = dirtyState;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical except for the guard tag string and the last task argument,
        // which is 0 for reorder and 1 for rotate. Keep the two branches in step when editing
        // either one.
        switch (this.kind) {
            case 0: {
                // The arguments arrive boxed. A non-Number throws ClassCastException, and null
                // throws NullPointerException, before any guard runs. For example, invoke(2, 5)
                // gives first 2 and second 5, which are passed straight to the task.
                int first = ((Number) obj).intValue();
                int second = ((Number) obj2).intValue();
                MutableState busyState = this.busyState;
                MutableState pageState = this.pageState;
                MutableState errorState = this.errorState;
                // Because && short-circuits, isEditBlocked is not evaluated when canEdit fails.
                // The edit proceeds only if canEdit returns true and isEditBlocked returns false.
                // Otherwise nothing is launched and the call still returns normally.
                if (PdfEditGuards.canEdit(busyState, pageState, errorState, "pdf.reorder")
                        && !PdfEditGuards.isEditBlocked(this.intent, this.pages, pageState, errorState, this.pendingState, this.pageIndexState)) {
                    // The null fills the slot just before the mode flag, and the flag 0 marks the
                    // reorder variant of this task class.
                    PdfReorderTask task = new PdfReorderTask(this.mutex, this.context, this.documentState, this.draftReplayBase, first, second, pageState, this.history, this.semanticSeed, this.onPageChange, busyState, this.fileState, this.pdfFile, this.snapshotState, this.shownState, this.rotationState, this.pageCountState, this.dirtyState, this.zoomState, null, 0);
                    // Nothing returned by launch is kept, so the caller gets no handle to await or
                    // cancel the task.
                    PdfOperationCoroutineScope.launch(this.scope, task, 3);
                }
                // This value is returned whether or not a task was launched, so the caller cannot
                // tell a rejected edit from an accepted one.
                return Unit.a;
            }
            // This branch is reached for every kind other than 0, not only for 1.
            default: {
                // For rotation the two ints are unboxed the same way and go into the same task
                // slots as for reorder. How they are interpreted is left to the task.
                int first = ((Number) obj).intValue();
                int second = ((Number) obj2).intValue();
                MutableState busyState = this.busyState;
                MutableState pageState = this.pageState;
                MutableState errorState = this.errorState;
                // Same guard pair as the reorder branch, but canEdit gets the rotate tag instead.
                if (PdfEditGuards.canEdit(busyState, pageState, errorState, "pdf.rotate")
                        && !PdfEditGuards.isEditBlocked(this.intent, this.pages, pageState, errorState, this.pendingState, this.pageIndexState)) {
                    // The mode flag 1 selects rotation within PdfReorderTask. All other arguments
                    // match the reorder branch exactly.
                    PdfReorderTask task = new PdfReorderTask(this.mutex, this.context, this.documentState, this.draftReplayBase, first, second, pageState, this.history, this.semanticSeed, this.onPageChange, busyState, this.fileState, this.pdfFile, this.snapshotState, this.shownState, this.rotationState, this.pageCountState, this.dirtyState, this.zoomState, null, 1);
                    PdfOperationCoroutineScope.launch(this.scope, task, 3);
                }
                return Unit.a;
            }
        }
    }
}
