/*
 * Wraps ActionUtils.editPictureOp as a three-argument function object. The constructor captures
 * twenty-one values: a coroutine scope, compose states, a mutex, snapshot history, a context, a
 * file and callbacks. Each invoke casts its three arguments to SelectionItem, Placeholder and
 * Function1, null-checks them and forwards them after the captured values. Nothing is computed
 * here, and the result of editPictureOp is discarded.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document3.DocumentSource;
import app.document3.Placeholder;
import app.document3.SelectionItem;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

/**
 * Every field is final and set once, so one instance can be invoked repeatedly with different
 * arguments and always forwards the same state objects.
 */
public final class EditPictureOpReference extends ae.j_2 implements kotlin.jvm.functions.Function3 {
    public final PdfOperationCoroutineScope operationScope;
    /**
     * Many fields share the type MutableState or MutableIntState, so the compiler will not catch
     * two of them being swapped. The constructor order and the order in the editPictureOp call
     * must be kept aligned by hand.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState currentState;
    public final androidx.compose.runtime.MutableState resultState;
    public final Mutex mutex;
    public final SnapshotStateList snapshots;
    public final PdfSnapshotHistory history;
    public final MutableIntState revisionState;
    public final androidx.compose.runtime.MutableState errorState;
    public final Context context;
    public final DocumentSource replayBase;
    public final ExactPdfSemanticSeed semanticSeed;
    public final Function1 onResult;
    public final androidx.compose.runtime.MutableState pendingState;
    public final File file;
    public final androidx.compose.runtime.MutableState documentState;
    public final androidx.compose.runtime.MutableState pageState;
    public final MutableIntState pageIndexState;
    public final MutableIntState pageCountState;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState settingsState;

    public EditPictureOpReference(PdfOperationCoroutineScope operationScope, androidx.compose.runtime.MutableState busyState,
                                  androidx.compose.runtime.MutableState currentState, androidx.compose.runtime.MutableState resultState, Mutex mutex,
                                  SnapshotStateList snapshots, PdfSnapshotHistory history,
                                  MutableIntState revisionState, androidx.compose.runtime.MutableState errorState, Context context,
                                  DocumentSource replayBase, ExactPdfSemanticSeed semanticSeed,
                                  Function1 onResult, androidx.compose.runtime.MutableState pendingState, File file,
                                  androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState pageState, MutableIntState pageIndexState,
                                  MutableIntState pageCountState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState settingsState) {
        // The arity 3 given here matches the three parameters of invoke. The name and descriptor
        // string are only passed to the superclass constructor; invoke does not read them.
        super(3, ae.k_2.class, "editPictureOp",
            "PdfViewerSession$editPictureOp(Lcom/sampleapps/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/sampleapps/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/sampleapps/universalfileopener/viewer/DraftReplayBase;Lcom/sampleapps/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/sampleapps/universalfileopener/viewer/PdfPictureEditor$Placement;Lcom/sampleapps/universalfileopener/viewer/PdfPictureEditor$Change;Lkotlin/jvm/functions/Function1;)V",
            0);
        this.operationScope = operationScope;
        this.busyState = busyState;
        this.currentState = currentState;
        this.resultState = resultState;
        this.mutex = mutex;
        this.snapshots = snapshots;
        this.history = history;
        this.revisionState = revisionState;
        this.errorState = errorState;
        this.context = context;
        this.replayBase = replayBase;
        this.semanticSeed = semanticSeed;
        this.onResult = onResult;
        this.pendingState = pendingState;
        this.file = file;
        this.documentState = documentState;
        this.pageState = pageState;
        this.pageIndexState = pageIndexState;
        this.pageCountState = pageCountState;
        this.editState = editState;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object p1Obj, Object p2Obj, Object p3Obj) {
        SelectionItem p1 = (SelectionItem) p1Obj;
        Placeholder p2 = (Placeholder) p2Obj;
        Function1 p3 = (Function1) p3Obj;
        // A null argument fails here with the label p0, p1 or p2 in the message, before
        // editPictureOp is reached.
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        Intrinsics.checkNotNullParameter(p3, "p2");
        // The three arguments go after all captured values, with a fixed null between the
        // Placeholder and the Function1. Because the same state objects are passed on every call,
        // whatever editPictureOp writes into them persists between calls.
        ActionUtils.editPictureOp(this.operationScope, this.busyState, this.currentState, this.resultState,
                this.mutex, this.snapshots, this.history, this.revisionState, this.errorState, this.context,
                this.replayBase, this.semanticSeed, this.onResult, this.pendingState, this.file,
                this.documentState, this.pageState, this.pageIndexState, this.pageCountState, this.editState,
                this.settingsState, p1, p2, null, p3);
        // Unit is returned whatever editPictureOp did, so callers get no success signal from this
        // object.
        return Unit.INSTANCE;
    }
}
