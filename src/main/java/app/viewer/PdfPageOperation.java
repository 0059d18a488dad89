/*
 * Packages two PDF page actions as one two-argument function over a fixed set of viewer states:
 * setting page labels and rotating the current page. A constructor captures every state holder,
 * callback and file, and invoke later reads them in the branch that kind selects. Each branch
 * first checks a named feature key through DocumentUtils.isFeatureAllowed and then runs further
 * checks. Only when all of them pass does it launch a job on scope, handing that job the same
 * captured states. The page-label branch reports refusal through the caller's callback, while the
 * rotation branch has no callback and simply returns when a check fails.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.EditorReplayBase;
import app.document2.PageLabelSpec;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.ArrayList;

/**
 * One object serves two actions: the constructor used fixes kind, and m branches on it. Many
 * parameters share the type androidx.compose.runtime.MutableState, so each constructor's argument order is all that keeps the
 * states apart. Swapping two of them still compiles but wires the wrong state into the job.
 */
public final class PdfPageOperation extends le.i_2 implements kotlin.jvm.functions.Function2 {
    // 0 = set page labels, 1 = rotate current page
    public final int kind;
    /**
     * Target of DelegatingScope.launch in both branches; the rotation branch also hands it to
     * DocumentUtils.cmd.
     */
    public final DelegatingScope scope;
    /**
     * Read together with resourcesState and messageState by the feature check, and passed on to
     * the job in both branches.
     */
    public final androidx.compose.runtime.MutableState sessionState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState messageState;
    public final Context context;
    public final ViewerIntent intentSink;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final String fileName;
    /**
     * Together with pageTo, forms the page range stored in the PdfStampRevision for labels and
     * passed to DocumentUtils.cmd for rotation; invoke never checks that the range is ordered or
     * in bounds.
     */
    public final int pageFrom;
    public final int pageTo;
    /**
     * Together with otherBusyState, must hold a non-null Boolean whenever the page-label branch
     * runs, because both values are cast and unboxed there; either one being true blocks
     * labelling.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState otherBusyState;
    public final androidx.compose.runtime.MutableState bytesState;
    /**
     * Passed to every validation call and job; this class never reads or changes the int itself.
     */
    public final androidx.compose.runtime.MutableIntState editLock;
    /**
     * Handed to the launched job in both branches; invoke never locks it itself.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.compose.runtime.MutableState documentState;
    /**
     * Its value must be a PdfHandle or null; null makes the page-label branch report false without
     * launching anything.
     */
    public final androidx.compose.runtime.MutableState handleState;
    // ArrayList for rotation, a state holder for page labels
    public final Object extraState;
    /**
     * Passed to DocumentUtils.cmd and to both jobs, never called here.
     */
    public final kotlin.jvm.functions.Function1 memoryGate;
    public final EditorReplayBase replayBase;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState pageDataState;
    public final androidx.compose.runtime.MutableIntState selectedIndexState;
    public final PdfSnapshotHistory history;
    public final ExactPdfSemanticSeed semanticSeed;
    public final androidx.compose.runtime.MutableState outputState;
    public final File workFile;
    public final androidx.compose.runtime.MutableState savedState;
    /**
     * The rotation branch casts this field to androidx.compose.runtime.MutableIntState, and only the rotation constructor supplies
     * that type. The page-label branch passes it on unchanged.
     */
    public final androidx.compose.runtime.MutableState lastState;

    /**
     * Page-label variant. extraState must be an androidx.compose.runtime.MutableState, because the page-label branch casts it to
     * that type before building the job.
     */
    public PdfPageOperation(String fileName, int pageFrom, int pageTo, DelegatingScope scope, androidx.compose.runtime.MutableState sessionState,
            androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState otherBusyState,
            Context context, ViewerIntent intentSink, androidx.compose.runtime.MutableState bytesState, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.MutableState documentState,
            androidx.compose.runtime.MutableIntState editLock, androidx.compose.runtime.MutableState handleState, androidx.compose.runtime.MutableIntState pageIndexState, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.MutableState undoState,
            androidx.compose.runtime.MutableState redoState, EditorReplayBase replayBase, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState zoomState,
            PdfSnapshotHistory history, ExactPdfSemanticSeed semanticSeed, kotlin.jvm.functions.Function1 memoryGate,
            androidx.compose.runtime.MutableState pageDataState, File workFile, androidx.compose.runtime.MutableState outputState, androidx.compose.runtime.MutableState savedState,
            androidx.compose.runtime.MutableIntState selectedIndexState, androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableState lastState) {
        super(2, le.j_2.class, "setPageLabelsOp", "PdfViewerSession$setPageLabelsOp(Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/PdfPageEditor$PageLabelSpec;Lkotlin/jvm/functions/Function1;)V", 0);
        // The field is final, so an instance built by this constructor always takes the page-label
        // branch and never switches actions.
        this.kind = 0;
        this.fileName = fileName;
        this.pageFrom = pageFrom;
        this.pageTo = pageTo;
        this.scope = scope;
        this.sessionState = sessionState;
        this.resourcesState = resourcesState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.otherBusyState = otherBusyState;
        this.context = context;
        this.intentSink = intentSink;
        this.bytesState = bytesState;
        this.pageList = pageList;
        this.documentState = documentState;
        this.editLock = editLock;
        this.handleState = handleState;
        this.pageIndexState = pageIndexState;
        this.mutex = mutex;
        this.undoState = undoState;
        this.redoState = redoState;
        this.replayBase = replayBase;
        this.selectionState = selectionState;
        this.zoomState = zoomState;
        this.history = history;
        this.semanticSeed = semanticSeed;
        this.memoryGate = memoryGate;
        this.pageDataState = pageDataState;
        this.workFile = workFile;
        this.outputState = outputState;
        this.savedState = savedState;
        this.selectedIndexState = selectedIndexState;
        this.extraState = extraState;
        this.lastState = lastState;
    }

    /**
     * Rotation variant. Here extraState must be an ArrayList and lastState a MutableIntState,
     * which the default branch relies on when it casts them, and no completion callback exists on
     * this path. Its parameter order differs from the page-label constructor's, so a call site
     * written for one does not fit the other.
     */
    public PdfPageOperation(DelegatingScope scope, androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState messageState, Context context, ViewerIntent intentSink, androidx.compose.runtime.snapshots.SnapshotStateList pageList, String fileName,
            int pageFrom, int pageTo, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState otherBusyState, androidx.compose.runtime.MutableState bytesState,
            androidx.compose.runtime.MutableIntState editLock, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState handleState, ArrayList extraState,
            kotlin.jvm.functions.Function1 memoryGate, EditorReplayBase replayBase, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState,
            androidx.compose.runtime.MutableIntState pageIndexState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState pageDataState,
            androidx.compose.runtime.MutableIntState selectedIndexState, PdfSnapshotHistory history, ExactPdfSemanticSeed semanticSeed,
            androidx.compose.runtime.MutableState outputState, File workFile, androidx.compose.runtime.MutableState savedState, androidx.compose.runtime.MutableIntState lastState) {
        super(2, le.j_2.class, "rotateCurrentPage", "PdfViewerSession$rotateCurrentPage(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;IILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;II)V", 0);
        // Any kind other than 0 reaches the default branch in invoke, and this is the only other
        // value either constructor sets.
        this.kind = 1;
        this.scope = scope;
        this.sessionState = sessionState;
        this.resourcesState = resourcesState;
        this.messageState = messageState;
        this.context = context;
        this.intentSink = intentSink;
        this.pageList = pageList;
        this.fileName = fileName;
        this.pageFrom = pageFrom;
        this.pageTo = pageTo;
        this.busyState = busyState;
        this.otherBusyState = otherBusyState;
        this.bytesState = bytesState;
        this.editLock = editLock;
        this.mutex = mutex;
        this.documentState = documentState;
        this.handleState = handleState;
        this.extraState = extraState;
        this.memoryGate = memoryGate;
        this.replayBase = replayBase;
        this.undoState = undoState;
        this.redoState = redoState;
        this.pageIndexState = pageIndexState;
        this.selectionState = selectionState;
        this.zoomState = zoomState;
        this.pageDataState = pageDataState;
        this.selectedIndexState = selectedIndexState;
        this.history = history;
        this.semanticSeed = semanticSeed;
        this.outputState = outputState;
        this.workFile = workFile;
        this.savedState = savedState;
        this.lastState = lastState;
    }

    /**
     * The two arguments mean different things per branch. For kind 0, first is the PageLabelSpec
     * and second a Function1 that receives Boolean.FALSE on refusal; otherwise both are Numbers
     * giving the from and to indices. An argument of the wrong runtime type fails with a
     * ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    PageLabelSpec spec = (PageLabelSpec) first;
                    kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) second;
                    le.k_2.g(spec, "p0");
                    le.k_2.g(onDone, "p1");
                    // The page-label constructor's parameter type makes this cast succeed; extra
                    // is not read here and is only forwarded into the job.
                    androidx.compose.runtime.MutableState extra = (androidx.compose.runtime.MutableState) this.extraState;
                    // Each failing check below calls onDone with Boolean.FALSE once and launches
                    // nothing. The checks run in the order feature key, busy flags, validation,
                    // handle, so a disallowed feature returns false without reading the busy
                    // states at all.
                    if (!DocumentUtils.isFeatureAllowed(this.sessionState, this.resourcesState, this.messageState, "pdf.pagelabels")) {
                        onDone.invoke(Boolean.FALSE);
                    } else if (!(Boolean) this.busyState.getValue() && !(Boolean) this.otherBusyState.getValue()) {
                        // A true result from formingValidationScript means stop: the action is
                        // refused and onDone receives false.
                        if (DocumentUtils.formingValidationScript(this.context, this.intentSink, this.bytesState, this.messageState, this.pageList, this.documentState, this.resourcesState, this.editLock)) {
                            onDone.invoke(Boolean.FALSE);
                        } else {
                            // Read only after the busy and validation checks pass; a null handle
                            // refuses the action.
                            PdfHandle pdfHandle = (PdfHandle) this.handleState.getValue();
                            if (pdfHandle == null) {
                                onDone.invoke(Boolean.FALSE);
                            } else {
                                // The revision is built from the bytes and page index read here,
                                // before the job is launched.
                                byte[] bytes = (byte[]) this.bytesState.getValue();
                                int pageIndex = this.pageIndexState.getIntValue();
                                // Example: with pageFrom 3, pageTo 5 and current page 0, the
                                // revision holds fileName, the handle, the bytes, 3, 5 and 0 in
                                // that order.
                                PdfStampRevision pdfStampRevision = new PdfStampRevision(this.fileName, pdfHandle, bytes, this.pageFrom, this.pageTo, pageIndex);
                                // onDone is passed into the job instead of being called here, so
                                // on the launched path this method never reports a result itself;
                                // spec and extra travel alongside every captured state.
                                PdfOrganizeJob pdfOrganizeJob = new PdfOrganizeJob(this.mutex, onDone, this.busyState, pdfStampRevision, this.undoState, this.redoState, this.context, this.intentSink, this.bytesState, this.messageState, this.pageList, this.documentState, this.resourcesState, this.editLock, this.handleState, this.pageIndexState, this.replayBase, this.selectionState, this.zoomState, spec, this.history, this.semanticSeed, this.memoryGate, this.sessionState, this.pageDataState, this.workFile, this.outputState, this.savedState, this.selectedIndexState, extra, this.lastState, null);
                                DelegatingScope.launch(this.scope, pdfOrganizeJob, 1);
                            }
                        }
                    } else {
                        // Reached only when a busy flag is set: hands the preparing string id, the
                        // resources and messageState to a0.t_2.s, then refuses through onDone.
                        a0.t_2.s((Resources) this.resourcesState.getValue(), com.cynevex.universalfileopener.R.string.viewer_action_preparing, "getString(...)", this.messageState);
                        onDone.invoke(Boolean.FALSE);
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Both indices are read as Number, so any boxed numeric type is accepted;
                    // intValue truncates, so a Long 7 gives 7 and a Double 2.9 gives 2.
                    int fromIndex = ((Number) first).intValue();
                    int toIndex = ((Number) second).intValue();
                    // Both casts run before the feature check; the rotation constructor's
                    // parameter types make them succeed.
                    ArrayList list = (ArrayList) this.extraState;
                    androidx.compose.runtime.MutableIntState lastIndexState = (androidx.compose.runtime.MutableIntState) this.lastState;
                    // A disallowed feature skips everything below, so the call returns with
                    // nothing launched.
                    if (DocumentUtils.isFeatureAllowed(this.sessionState, this.resourcesState, this.messageState, "pdf.rotate")) {
                        // Example: invoked with (2, 5), the copier is built as (2, 5, 1), and the
                        // same 2 and 5 later go to PdfPageTask.
                        StreamCopier streamCopier = new StreamCopier(fromIndex, toIndex, 1);
                        // The task launches only if cmd returns false and formingValidationScript
                        // then returns false; because of the short-circuit &&, the validation call
                        // is skipped entirely whenever cmd returns true. cmd also receives the
                        // rotate feature key and the couldn't-rotate message id.
                        if (!DocumentUtils.cmd(this.context, this.intentSink, this.pageList, this.fileName, this.pageFrom, this.pageTo, this.scope, this.busyState, this.otherBusyState, this.bytesState, this.resourcesState, this.messageState, this.editLock, this.mutex, this.documentState, this.handleState, list, this.memoryGate, this.replayBase, this.undoState, this.redoState, this.pageIndexState, this.selectionState, this.zoomState, this.pageDataState, this.selectedIndexState, "pdf.rotate", com.cynevex.universalfileopener.R.string.pdf_msg_couldn_t_rotate_this_page, streamCopier)
                                && !DocumentUtils.formingValidationScript(this.context, this.intentSink, this.busyState, this.messageState, this.pageList, this.bytesState, this.resourcesState, this.editLock)) {
                            // history, semanticSeed, sessionState, outputState, workFile,
                            // savedState and lastIndexState reach the rotation path only through
                            // this task, since cmd is not given them.
                            DelegatingScope.launch(this.scope, new PdfPageTask(this.mutex, this.context, this.busyState, this.replayBase, this.otherBusyState, this.undoState, fromIndex, toIndex, this.resourcesState, this.history, this.semanticSeed, this.memoryGate, this.sessionState, this.outputState, this.workFile, this.redoState, this.savedState, lastIndexState, this.selectedIndexState, this.zoomState, this.pageDataState, null, 1), 3);
                        }
                    }
                    return ud.o_2.a;
                }
        }
    }
}
