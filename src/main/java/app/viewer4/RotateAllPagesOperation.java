package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import java.io.File;

/**
 * Callable with no arguments that runs the rotate-all-pages action: it checks the gates, then
 * hands the work to the scope.
 */
public final class RotateAllPagesOperation extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final se.a_2 semanticSeed;
    public final Context context;
    public final f1.h1_2 draftState;
    public final DocumentSource draftReplay;
    public final PdfOptions snapshotHistory;
    public final FileStore sessionState;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final f1.h1_2 dirtyState;
    public final File file;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 scrollState;
    public final androidx.compose.runtime.MutableIntState pageStepState;
    public final androidx.compose.runtime.MutableIntState rotationStep;
    public final f1.h1_2 selectionState;
    public final PdfOperationCoroutineScope scope;
    public final f1.h1_2 rotationState;
    public final f1.h1_2 pageCountState;
    public final f1.h1_2 modeState;
    public final ViewerIntent intent;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final f1.h1_2 busyState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final f1.h1_2 errorState;

    public RotateAllPagesOperation(PdfOperationCoroutineScope scope, f1.h1_2 rotationState, f1.h1_2 pageCountState, f1.h1_2 modeState, ViewerIntent intent, androidx.compose.runtime.snapshots.SnapshotStateList pageList, f1.h1_2 busyState, androidx.compose.runtime.MutableIntState pageIndexState, se.a_2 semanticSeed, Context context, f1.h1_2 draftState, DocumentSource draftReplay, PdfOptions snapshotHistory, FileStore sessionState, kotlin.jvm.functions.Function1 onUpdate, f1.h1_2 dirtyState, File file, f1.h1_2 zoomState, f1.h1_2 scrollState, androidx.compose.runtime.MutableIntState pageStepState, androidx.compose.runtime.MutableIntState rotationStep, f1.h1_2 selectionState, f1.h1_2 errorState) {
        // The arity of 0 matches a() taking no arguments. If the constructor parameters change,
        // keep the name and signature string here in step with them.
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
        f1.h1_2 mutableState = this.rotationState;
        f1.h1_2 mutableState2 = this.pageCountState;
        f1.h1_2 mutableState3 = this.modeState;
        // Nothing happens unless the "pdf.rotate" check passes for the current rotation, page
        // count and mode.
        if (ActionUtils.checkPermission(mutableState, mutableState2, mutableState3, "pdf.rotate")) {
            ViewerIntent viewerIntent = this.intent;
            androidx.compose.runtime.snapshots.SnapshotStateList itemList = this.pageList;
            f1.h1_2 mutableState4 = this.busyState;
            // The launch happens only when canEditPages returns false. Keep the negation if the
            // condition is reworked.
            if (!ActionUtils.canEditPages(viewerIntent, itemList, mutableState2, mutableState3, mutableState4, this.pageIndexState)) {
                // The intent gets pageCountState and rotationState through the mutableState2 and
                // mutableState locals. The trailing null and 3 are passed as given.
                PdfOperationCoroutineScope.launchOperation(this.scope, new RotateAllPagesIntent(this.semanticSeed, this.context, this.draftState, this.draftReplay, mutableState2, this.snapshotHistory, this.sessionState, this.onUpdate, mutableState, this.dirtyState, this.file, this.zoomState, this.scrollState, this.pageStepState, this.rotationStep, this.selectionState, this.errorState, null), 3);
            }
        }
        // Unit is returned whether or not anything was launched, so callers cannot tell whether
        // the operation started.
        return kd.o_2.a;
    }
}
