/*
 * Runs the rotate-all-pages action as a no-argument callback over a viewer session's Compose
 * state. When invoked, it first calls ActionUtils.checkPermission with the rotation, page-count
 * and mode states and the key "pdf.rotate". It then calls ActionUtils.canEditPages with the
 * intent, the page list and several states. Only when the first returns true and the second
 * returns false does it launch a RotateAllPagesIntent on the operation scope. The fields are held
 * so the same state objects reach both checks and the launched intent, and the call returns
 * without waiting for that work.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import java.io.File;

public final class RotateAllPagesOperation extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * semanticSeed through selectionState, together with pageCountState, rotationState and
     * errorState, are forwarded to RotateAllPagesIntent; intent, pageList, modeState, busyState
     * and pageIndexState are read only by the two checks.
     */
    public final kotlinx.coroutines.sync.Mutex semanticSeed;
    public final Context context;
    public final androidx.compose.runtime.MutableState draftState;
    public final DocumentSource draftReplay;
    public final PdfOptions snapshotHistory;
    public final FileStore sessionState;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final File file;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableIntState pageStepState;
    public final androidx.compose.runtime.MutableIntState rotationStep;
    public final androidx.compose.runtime.MutableState selectionState;
    public final PdfOperationCoroutineScope scope;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.MutableState pageCountState;
    public final androidx.compose.runtime.MutableState modeState;
    public final ViewerIntent intent;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Parameters arrive in a different order from the field declarations and from the
     * RotateAllPagesIntent arguments, so any new state must be wired by name in both places.
     */
    public RotateAllPagesOperation(PdfOperationCoroutineScope scope, androidx.compose.runtime.MutableState rotationState, androidx.compose.runtime.MutableState pageCountState, androidx.compose.runtime.MutableState modeState, ViewerIntent intent, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableIntState pageIndexState, kotlinx.coroutines.sync.Mutex semanticSeed, Context context, androidx.compose.runtime.MutableState draftState, DocumentSource draftReplay, PdfOptions snapshotHistory, FileStore sessionState, kotlin.jvm.functions.Function1 onUpdate, androidx.compose.runtime.MutableState dirtyState, File file, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableIntState pageStepState, androidx.compose.runtime.MutableIntState rotationStep, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState errorState) {
        super(0, ae.k_2.class, "rotateAllPagesOp", "PdfViewerSession$rotateAllPagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.scope = scope;
        this.rotationState = rotationState;
        this.pageCountState = pageCountState;
        this.modeState = modeState;
        this.intent = intent;
        this.pageList = pageList;
        this.busyState = busyState;
        this.pageIndexState = pageIndexState;
        this.semanticSeed = semanticSeed;
        this.context = context;
        this.draftState = draftState;
        this.draftReplay = draftReplay;
        this.snapshotHistory = snapshotHistory;
        this.sessionState = sessionState;
        this.onUpdate = onUpdate;
        this.dirtyState = dirtyState;
        this.file = file;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.pageStepState = pageStepState;
        this.rotationStep = rotationStep;
        this.selectionState = selectionState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.rotationState;
        // pageCountState feeds the permission check, the edit check and the launched intent alike.
        androidx.compose.runtime.MutableState mutableState2 = this.pageCountState;
        androidx.compose.runtime.MutableState mutableState3 = this.modeState;
        // When this check fails, nothing is launched and no state is touched.
        if (ActionUtils.checkPermission(mutableState, mutableState2, mutableState3, "pdf.rotate")) {
            ViewerIntent viewerIntent = this.intent;
            androidx.compose.runtime.snapshots.SnapshotStateList itemList = this.pageList;
            androidx.compose.runtime.MutableState mutableState4 = this.busyState;
            // The launch happens only on a false result from canEditPages.
            if (!ActionUtils.canEditPages(viewerIntent, itemList, mutableState2, mutableState3, mutableState4, this.pageIndexState)) {
                // The intent gets a trailing null and the launch call gets 3. RotateAllPagesIntent
                // receives rotationState after onUpdate rather than next to pageCountState, so its
                // argument order must be kept when editing.
                PdfOperationCoroutineScope.launchOperation(this.scope, new RotateAllPagesIntent(this.semanticSeed, this.context, this.draftState, this.draftReplay, mutableState2, this.snapshotHistory, this.sessionState, this.onUpdate, mutableState, this.dirtyState, this.file, this.zoomState, this.scrollState, this.pageStepState, this.rotationStep, this.selectionState, this.errorState, null), 3);
            }
        }
        // The same value is returned whether or not the operation was launched, so callers cannot
        // tell from the result which path ran.
        return kd.o_2.a;
    }
}
