/*
 * Binds twenty-four captured values, so that a later three-argument call with a PicturePlacement,
 * a PictureChange and a callback runs DocumentUtils.editPictureOp. The constructor stores an
 * ActionLauncher, a Mutex, the page list, the history, the file, the context and many MutableState
 * and MutableIntState holders. invoke checks its arguments, then passes the stored values first in
 * field order, followed by the placement, the change, a null and the callback. The state holders
 * are shared references, so editPictureOp works on the same state objects as the code that created
 * this one.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import app.document2.EditorReplayBase;
import app.document2.PictureChange;
import app.document2.PicturePlacement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.FunctionReference2;
import geom.FunctionReferenceImpl;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshots.PageList;
import kotlinx.coroutines.sync.Mutex;

public final class PictureEditOpReference extends FunctionReferenceImpl implements Function3 {
    public final ActionLauncher scope;
    public final MutableState editState;
    public final MutableState viewState;
    public final MutableState busyState;
    /**
     * The same Mutex instance goes to every editPictureOp call made through this object, so all
     * those calls see one lock object.
     */
    public final Mutex mutex;
    public final PageList pages;
    public final AppDatabase2 history;
    public final MutableIntState revisionState;
    /**
     * The only primitive among the captured values. It fills the ninth argument slot of
     * editPictureOp.
     */
    public final long sessionId;
    public final MutableState selectionState;
    public final EditorReplayBase replayBase;
    public final MutableState draftState;
    public final MutableState errorState;
    public final Context context;
    public final ActionSettings semanticSeed;
    /**
     * Captured once at construction and separate from the per-call Function1 that invoke receives
     * as its third argument. Both reach editPictureOp.
     */
    public final Function1 onResult;
    public final MutableState messageState;
    public final File file;
    public final MutableState overlayState;
    public final MutableState dirtyState;
    public final MutableIntState pageIndexState;
    public final MutableIntState pageCountState;
    public final MutableState pendingState;
    public final MutableState layoutState;

    /**
     * Parameter order must match the field order. The long is sessionId, and the second and third
     * MutableIntState become pageIndexState and pageCountState.
     */
    public PictureEditOpReference(ActionLauncher actionLauncher, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Mutex mutex, PageList pageList, AppDatabase2 appDatabase2, MutableIntState mutableIntState2, long j, MutableState mutableState4, EditorReplayBase editorReplayBase, MutableState mutableState5, MutableState mutableState6, Context context, ActionSettings actionSettings, Function1 function1, MutableState mutableState7, File file, MutableState mutableState8, MutableState mutableState9, MutableIntState mutableIntState22, MutableIntState mutableIntState23, MutableState mutableState10, MutableState mutableState11) {
        // Records arity 3 and the name editPictureOp with its JVM signature string as reference
        // metadata. invoke does not read it and calls DocumentUtils.editPictureOp directly.
        super(3, FunctionReference2.class, "editPictureOp", "PdfViewerSession$editPictureOp(Lcom/acme/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/acme/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Landroidx/compose/runtime/MutableIntState;JLandroidx/compose/runtime/MutableState;Lcom/acme/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/acme/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/acme/universalfileopener/viewer/PdfPictureEditor$Placement;Lcom/acme/universalfileopener/viewer/PdfPictureEditor$Change;Lkotlin/jvm/functions/Function1;)V", 0);
        this.scope = actionLauncher;
        this.editState = mutableState;
        this.viewState = mutableState2;
        this.busyState = mutableState3;
        this.mutex = mutex;
        this.pages = pageList;
        this.history = appDatabase2;
        this.revisionState = mutableIntState2;
        this.sessionId = j;
        this.selectionState = mutableState4;
        this.replayBase = editorReplayBase;
        this.draftState = mutableState5;
        this.errorState = mutableState6;
        this.context = context;
        this.semanticSeed = actionSettings;
        this.onResult = function1;
        this.messageState = mutableState7;
        this.file = file;
        this.overlayState = mutableState8;
        this.dirtyState = mutableState9;
        this.pageIndexState = mutableIntState22;
        this.pageCountState = mutableIntState23;
        this.pendingState = mutableState10;
        this.layoutState = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // An argument of the wrong type throws ClassCastException here, before the null checks
        // run.
        PicturePlacement placement = (PicturePlacement) obj;
        PictureChange change = (PictureChange) obj2;
        Function1 function1 = (Function1) obj3;
        // Each argument is checked under the name p0, p1 or p2 before anything is forwarded.
        Intrinsics.checkNotNullParameter(placement, "p0");
        Intrinsics.checkNotNullParameter(change, "p1");
        Intrinsics.checkNotNullParameter(function1, "p2");
        MutableState mutableState = this.layoutState;
        // Argument order is the twenty-four fields in declaration order, then the placement, the
        // change, a null, and finally the per-call callback. Many of the values share the type
        // MutableState, so reordering fields or parameters would silently route the wrong state
        // into a slot.
        DocumentUtils.editPictureOp(this.scope, this.editState, this.viewState, this.busyState, this.mutex, this.pages, this.history, this.revisionState, this.sessionId, this.selectionState, this.replayBase, this.draftState, this.errorState, this.context, this.semanticSeed, this.onResult, this.messageState, this.file, this.overlayState, this.dirtyState, this.pageIndexState, this.pageCountState, this.pendingState, mutableState, placement, change, null, function1);
        // Always returns Unit.INSTANCE after the call.
        return Unit.INSTANCE;
    }
}
