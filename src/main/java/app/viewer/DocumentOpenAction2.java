/*
 * A no-argument action that, depending on kind, starts loading content or an open flow for a
 * document, shows a short toast explaining why it will not, or clears a pending switch. It carries
 * a large set of Compose states, snapshot maps and lists, callbacks and helpers captured from the
 * screen, and forwards most of them unchanged to ContentLoadJob or
 * DocumentPreviewKt.startOpenFlow. Each of the four constructors fixes kind and decides what argP,
 * argQ and argR hold, so the branch in invoke depends on the constructor used. Both toast paths
 * share ToastHelper.currentToast, cancelling any toast it still refers to before showing a new
 * one.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.coroutine2.SaveAction;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.office2.OfficeFamily;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import np.NPFog;

public final class DocumentOpenAction2 implements kotlin.jvm.functions.Function0 {
    /**
     * Set to 0, 1, 2 or 3 by the constructor and read once per invoke to pick the branch; note
     * that the third constructor sets 3 and the fourth sets 2.
     */
    public final int kind;
    /**
     * Read differently per kind: kind 0 reads it as the pending String, kind 3 reads it as
     * Resources, kind 2 gives it to isPendingFlag, and kind 1 forwards it to LambdaAction and
     * startOpenFlow.
     */
    public final androidx.compose.runtime.MutableState titleState;
    /**
     * Kind 0 reads a String path from it, kind 1 reads Resources from it, and kind 3 gives it to
     * FlagUpdateAction and to startOpenFlow.
     */
    public final androidx.compose.runtime.MutableState pathState;
    /**
     * Kind 0 passes the negation of its value to ContentLoadJob as allowed; the other kinds
     * forward the state itself.
     */
    public final androidx.compose.runtime.MutableState modifiedState;
    /**
     * Wrapped in FlagUpdateAction in kind 0 and forwarded to the load or the open flow in every
     * kind.
     */
    public final androidx.compose.runtime.MutableState contentState;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The three snapshot maps travel together: to hasUnsavedEdits in kind 0, to isSameAsDraft in
     * kind 1, and to startOpenFlow in kinds 1 to 3.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderC;
    /**
     * Kind 0 reads Resources from this state to build its toast text; the other kinds forward it.
     */
    public final androidx.compose.runtime.MutableState readOnlyState;
    /**
     * While this holds true, kind 0 starts no load and shows nothing.
     */
    public final androidx.compose.runtime.MutableState cancelState;
    public final BusyGuard saveUseCase;
    public final kotlin.jvm.functions.Function1 onSave;
    public final ByteChunkBuffer fileSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateList tabStateA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList tabStateB;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final EditorScratch dialogOwner;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState busyState;
    public final OfficeFamily loader;
    /**
     * Kind 1 gives it to isSameAsDraft, and kind 2 gives it to CounterStepAction while argR takes
     * its place in startOpenFlow.
     */
    public final androidx.compose.runtime.MutableIntState uriState;
    public final Animator document;
    /**
     * stateE to stateO are forwarded without being read, except stateG, which kind 2 may set to
     * false.
     */
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    public final androidx.compose.runtime.MutableState stateH;
    public final androidx.compose.runtime.MutableState stateI;
    public final androidx.compose.runtime.MutableState stateJ;
    public final androidx.compose.runtime.MutableState stateK;
    public final androidx.compose.runtime.MutableState stateL;
    public final androidx.compose.runtime.MutableState stateM;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    /**
     * argP, argQ and argR change type by kind: three MutableStates in kind 0; a MutableState, a
     * PendingDestructiveEdit and a MutableIntState in kind 1; two MutableStates and a
     * MutableIntState in kind 2; and a Pair with two Integers in kind 3.
     */
    public final Object argP;
    public final Object argQ;
    public final Object argR;

    /**
     * Builds a kind 0 action; argP, argQ and argR later become the last three states given to
     * ContentLoadJob.
     */
    public DocumentOpenAction2(
        Context context,
        Animator document,
        BusyGuard saveUseCase,
        EditorScratch dialogOwner,
        ByteChunkBuffer fileSource,
        androidx.compose.runtime.MutableState titleState,
        androidx.compose.runtime.MutableState pathState,
        androidx.compose.runtime.MutableState modifiedState,
        androidx.compose.runtime.MutableState contentState,
        androidx.compose.runtime.MutableState readOnlyState,
        androidx.compose.runtime.MutableState cancelState,
        androidx.compose.runtime.MutableState dirtyState,
        androidx.compose.runtime.MutableState busyState,
        androidx.compose.runtime.MutableState stateE,
        androidx.compose.runtime.MutableState stateF,
        androidx.compose.runtime.MutableState stateG,
        androidx.compose.runtime.MutableState stateH,
        androidx.compose.runtime.MutableState stateI,
        androidx.compose.runtime.MutableState stateJ,
        androidx.compose.runtime.MutableState stateK,
        androidx.compose.runtime.MutableState stateL,
        androidx.compose.runtime.MutableState stateM,
        androidx.compose.runtime.MutableState stateN,
        androidx.compose.runtime.MutableState stateO,
        androidx.compose.runtime.MutableState argP,
        androidx.compose.runtime.MutableState argQ,
        androidx.compose.runtime.MutableState argR,
        androidx.compose.runtime.MutableIntState uriState,
        kotlin.jvm.functions.Function1 onSave,
        kotlin.jvm.functions.Function1 onConfirm,
        OfficeFamily loader,
        androidx.compose.runtime.snapshots.SnapshotStateList tabStateA,
        androidx.compose.runtime.snapshots.SnapshotStateList tabStateB,
        androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderA,
        androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderB,
        androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderC,
        kotlinx.coroutines.CoroutineScope scope
    ) {
        this.kind = 0;
        this.titleState = titleState;
        this.pathState = pathState;
        this.modifiedState = modifiedState;
        this.contentState = contentState;
        this.context = context;
        this.scope = scope;
        this.stateHolderA = stateHolderA;
        this.stateHolderB = stateHolderB;
        this.stateHolderC = stateHolderC;
        this.readOnlyState = readOnlyState;
        this.cancelState = cancelState;
        this.saveUseCase = saveUseCase;
        this.onSave = onSave;
        this.fileSource = fileSource;
        this.tabStateA = tabStateA;
        this.tabStateB = tabStateB;
        this.onConfirm = onConfirm;
        this.dialogOwner = dialogOwner;
        this.dirtyState = dirtyState;
        this.busyState = busyState;
        this.loader = loader;
        this.uriState = uriState;
        this.document = document;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.argP = argP;
        this.argQ = argQ;
        this.argR = argR;
    }

    /**
     * Builds a kind 1 action around a PendingDestructiveEdit stored in argQ; argP and argR are the
     * state and int state passed with it to isSameAsDraft.
     */
    public DocumentOpenAction2(PendingDestructiveEdit qd, Context context, androidx.compose.runtime.MutableState titleState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pathState, androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderA, androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderB, androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderC, androidx.compose.runtime.MutableState modifiedState, BusyGuard saveUseCase, kotlin.jvm.functions.Function1 onSave, ByteChunkBuffer fileSource, androidx.compose.runtime.snapshots.SnapshotStateList tabStateA, androidx.compose.runtime.snapshots.SnapshotStateList tabStateB, kotlin.jvm.functions.Function1 onConfirm, EditorScratch dialogOwner, androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState readOnlyState, androidx.compose.runtime.MutableIntState uriState, OfficeFamily loader, Animator document, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI, androidx.compose.runtime.MutableState stateJ, androidx.compose.runtime.MutableState stateK, androidx.compose.runtime.MutableState stateL, androidx.compose.runtime.MutableState stateM, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, androidx.compose.runtime.MutableState argP, androidx.compose.runtime.MutableIntState argR) {
        this.kind = 1;
        this.argQ = qd;
        this.context = context;
        this.titleState = titleState;
        this.scope = scope;
        this.pathState = pathState;
        this.stateHolderA = stateHolderA;
        this.stateHolderB = stateHolderB;
        this.stateHolderC = stateHolderC;
        this.modifiedState = modifiedState;
        this.saveUseCase = saveUseCase;
        this.onSave = onSave;
        this.fileSource = fileSource;
        this.tabStateA = tabStateA;
        this.tabStateB = tabStateB;
        this.onConfirm = onConfirm;
        this.dialogOwner = dialogOwner;
        this.contentState = contentState;
        this.readOnlyState = readOnlyState;
        this.uriState = uriState;
        this.loader = loader;
        this.document = document;
        this.cancelState = cancelState;
        this.dirtyState = dirtyState;
        this.busyState = busyState;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.argP = argP;
        this.argR = argR;
    }

    /**
     * Builds a kind 3 action; the Pair and the two Integers are kept in argP, argQ and argR and
     * later packed into a SaveAction.
     */
    public DocumentOpenAction2(androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState pathState, OfficeFamily loader, kotlin.Pair pair, Integer argQ, Integer argR, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderA, androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderB, androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderC, androidx.compose.runtime.MutableState modifiedState, BusyGuard saveUseCase, kotlin.jvm.functions.Function1 onSave, ByteChunkBuffer fileSource, androidx.compose.runtime.snapshots.SnapshotStateList tabStateA, androidx.compose.runtime.snapshots.SnapshotStateList tabStateB, kotlin.jvm.functions.Function1 onConfirm, EditorScratch dialogOwner, androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState readOnlyState, androidx.compose.runtime.MutableIntState uriState, Animator document, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI, androidx.compose.runtime.MutableState stateJ, androidx.compose.runtime.MutableState stateK, androidx.compose.runtime.MutableState stateL, androidx.compose.runtime.MutableState stateM, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO) {
        this.kind = 3;
        this.titleState = titleState;
        this.pathState = pathState;
        this.loader = loader;
        this.argP = pair;
        this.argQ = argQ;
        this.argR = argR;
        this.context = context;
        this.scope = scope;
        this.stateHolderA = stateHolderA;
        this.stateHolderB = stateHolderB;
        this.stateHolderC = stateHolderC;
        this.modifiedState = modifiedState;
        this.saveUseCase = saveUseCase;
        this.onSave = onSave;
        this.fileSource = fileSource;
        this.tabStateA = tabStateA;
        this.tabStateB = tabStateB;
        this.onConfirm = onConfirm;
        this.dialogOwner = dialogOwner;
        this.contentState = contentState;
        this.readOnlyState = readOnlyState;
        this.uriState = uriState;
        this.document = document;
        this.cancelState = cancelState;
        this.dirtyState = dirtyState;
        this.busyState = busyState;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
    }

    /**
     * Builds a kind 2 action; argR takes the uriState slot of startOpenFlow, argP is passed right
     * after stateO, and argQ is the state reset when no switch is pending.
     */
    public DocumentOpenAction2(
        androidx.compose.runtime.MutableState titleState,
        androidx.compose.runtime.MutableIntState uriState,
        Context context,
        kotlinx.coroutines.CoroutineScope scope,
        androidx.compose.runtime.MutableState pathState,
        androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderA,
        androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderB,
        androidx.compose.runtime.snapshots.SnapshotStateMap stateHolderC,
        androidx.compose.runtime.MutableState modifiedState,
        BusyGuard saveUseCase,
        kotlin.jvm.functions.Function1 onSave,
        ByteChunkBuffer fileSource,
        androidx.compose.runtime.snapshots.SnapshotStateList tabStateA,
        androidx.compose.runtime.snapshots.SnapshotStateList tabStateB,
        kotlin.jvm.functions.Function1 onConfirm,
        EditorScratch dialogOwner,
        androidx.compose.runtime.MutableState contentState,
        androidx.compose.runtime.MutableState readOnlyState,
        androidx.compose.runtime.MutableIntState argR,
        OfficeFamily loader,
        Animator document,
        androidx.compose.runtime.MutableState cancelState,
        androidx.compose.runtime.MutableState dirtyState,
        androidx.compose.runtime.MutableState busyState,
        androidx.compose.runtime.MutableState stateE,
        androidx.compose.runtime.MutableState stateF,
        androidx.compose.runtime.MutableState stateG,
        androidx.compose.runtime.MutableState stateH,
        androidx.compose.runtime.MutableState stateI,
        androidx.compose.runtime.MutableState stateJ,
        androidx.compose.runtime.MutableState stateK,
        androidx.compose.runtime.MutableState stateL,
        androidx.compose.runtime.MutableState stateM,
        androidx.compose.runtime.MutableState stateN,
        androidx.compose.runtime.MutableState stateO,
        androidx.compose.runtime.MutableState argP,
        androidx.compose.runtime.MutableState argQ
    ) {
        this.kind = 2;
        this.titleState = titleState;
        this.uriState = uriState;
        this.context = context;
        this.scope = scope;
        this.pathState = pathState;
        this.stateHolderA = stateHolderA;
        this.stateHolderB = stateHolderB;
        this.stateHolderC = stateHolderC;
        this.modifiedState = modifiedState;
        this.saveUseCase = saveUseCase;
        this.onSave = onSave;
        this.fileSource = fileSource;
        this.tabStateA = tabStateA;
        this.tabStateB = tabStateB;
        this.onConfirm = onConfirm;
        this.dialogOwner = dialogOwner;
        this.contentState = contentState;
        this.readOnlyState = readOnlyState;
        this.argR = argR;
        this.loader = loader;
        this.document = document;
        this.cancelState = cancelState;
        this.dirtyState = dirtyState;
        this.busyState = busyState;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.argP = argP;
        this.argQ = argQ;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState openUseCase = (androidx.compose.runtime.MutableState) this.argP;
                androidx.compose.runtime.MutableState stateMachine = (androidx.compose.runtime.MutableState) this.argQ;
                androidx.compose.runtime.MutableState eventBus = (androidx.compose.runtime.MutableState) this.argR;
                // Kind 0 reads these snapshot values once, so changes made to the states later do
                // not affect this run.
                String pendingUri = (String) this.titleState.getValue();
                String resolvedPath = (String) this.pathState.getValue();
                boolean allowed = !((Boolean) this.modifiedState.getValue());
                // Built up front and handed to ContentLoadJob as one of its callbacks.
                FlagUpdateAction startNonEmpty = new FlagUpdateAction(1, this.contentState);
                // An empty pending URI makes the whole action a no-op.
                if (pendingUri.length() != 0) {
                    // If hasUnsavedEdits reports edits in the three maps, a toast replaces the
                    // load.
                    boolean hasUnsavedEdits = DocumentPreviewKt.hasUnsavedEdits(this.stateHolderA, this.stateHolderB, this.stateHolderC);
                    Context localCtx = this.context;
                    if (hasUnsavedEdits) {
                        // The toast text is looked up in the Resources held by readOnlyState,
                        // together with the context.
                        String toastMsg = InputUtilsKt.getStringChecked(
                            (Resources) this.readOnlyState.getValue(),
                            com.cynevex.universalfileopener.R.string.office_msg_save_or_discard_your_edits_before_replacing,
                            "getString(...)",
                            localCtx,
                            "context"
                        );
                        // Any toast still referenced by ToastHelper.currentToast is cancelled
                        // first so messages do not pile up; the weak reference may already be
                        // cleared, hence the two null checks.
                        Reference<Toast> refToast = ToastHelper.currentToast;
                        if (refToast != null) {
                            Toast toastRef = refToast.get();
                            if (toastRef != null) toastRef.cancel();
                        }
                        // Duration 0 is Toast.LENGTH_SHORT, and the application context is used to
                        // create the toast.
                        Toast newToast = Toast.makeText(localCtx.getApplicationContext(), toastMsg, 0);
                        // The new toast is stored weakly so that the next message can cancel it.
                        ToastHelper.currentToast = new WeakReference<>(newToast);
                        newToast.show();
                    } else if (!((Boolean) this.cancelState.getValue())) {
                        // ContentLoadJob receives the pending URI, the resolved path, allowed,
                        // startNonEmpty and the three states from argP, argQ and argR, along with
                        // the shared screen objects, in this positional order.
                        ContentLoadJob startJob = new ContentLoadJob(
                            this.saveUseCase, localCtx, pendingUri, this.onSave,
                            this.fileSource, this.tabStateA, this.tabStateB,
                            resolvedPath, this.onConfirm, startNonEmpty,
                            this.dialogOwner, this.dirtyState, this.busyState,
                            this.loader, allowed, this.readOnlyState, this.uriState,
                            this.document, this.stateE, this.stateF, this.stateG,
                            this.stateH, this.contentState, this.stateI, this.stateJ,
                            this.stateK, this.stateL, this.stateM, this.stateN,
                            this.stateO, openUseCase, stateMachine, eventBus, null
                        );
                        // The job is handed to we.z_2.w with the scope, a null second argument and
                        // the UNDISPATCHED option.
                        we.z_2.w(this.scope, null, we.y_2.UNDISPATCHED, startJob, 1);
                    }
                }
                yield ud.o_2.a;
            }
            case 1: {
                // Kind 1 gives some fields local names that do not match the field names, for
                // example uriState as pendingUri and contentState as resolvedPath; the locals are
                // what the calls below receive.
                PendingDestructiveEdit action = (PendingDestructiveEdit) this.argQ;
                androidx.compose.runtime.MutableState destructiveAction = (androidx.compose.runtime.MutableState) this.argP;
                androidx.compose.runtime.MutableIntState snapshotFlag = (androidx.compose.runtime.MutableIntState) this.argR;
                androidx.compose.runtime.MutableIntState pendingUri = this.uriState;
                androidx.compose.runtime.MutableState resolvedPath = this.contentState;
                androidx.compose.runtime.snapshots.SnapshotStateMap reloadRequest = this.stateHolderA;
                androidx.compose.runtime.snapshots.SnapshotStateMap permissionsGranted = this.stateHolderB;
                androidx.compose.runtime.snapshots.SnapshotStateMap waitingForService = this.stateHolderC;
                // isSameAsDraft decides from the edit, argP, uriState, argR, contentState and the
                // three maps whether the edit's open flow may start.
                boolean validSource = DocumentPreviewKt.isSameAsDraft(
                    action, destructiveAction,
                    pendingUri, snapshotFlag,
                    resolvedPath, reloadRequest,
                    permissionsGranted, waitingForService
                );
                Context logContext = this.context;
                // In this kind, pathState is read as Resources for the toast and is also passed to
                // startOpenFlow in the third slot.
                androidx.compose.runtime.State mimeType = this.pathState;
                if (validSource) {
                    String failureMessage = action.failureMessage;
                    // LambdaAction with code 9 binds the edit and titleState; it and the edit's
                    // build function are the two callbacks given to startOpenFlow.
                    LambdaAction visibleTrigger = new LambdaAction(9, action, this.titleState);
                    kotlin.jvm.functions.Function1 followChange = action.build;
                    // Arguments are positional: this call puts titleState between stateN and
                    // stateO and the edit's failure message after stateO, so its later slots do
                    // not line up name-for-name with kind 2's call.
                    DocumentPreviewKt.startOpenFlow(
                        logContext, this.scope, mimeType,
                        reloadRequest, permissionsGranted,
                        waitingForService, this.modifiedState,
                        this.saveUseCase, this.onSave, this.fileSource,
                        this.tabStateA, this.tabStateB, this.onConfirm,
                        this.dialogOwner, resolvedPath, this.readOnlyState,
                        pendingUri, this.loader, this.document,
                        this.cancelState, this.dirtyState, this.busyState,
                        this.stateE, this.stateF, this.stateG,
                        this.stateH, this.stateI, this.stateJ,
                        this.stateK, this.stateL, this.stateM,
                        this.stateN, this.titleState, this.stateO,
                        failureMessage, visibleTrigger, followChange, 12
                    );
                } else {
                    // When the draft check fails, a toast with the document-changed message
                    // replaces the open flow, using the same cancel-then-show steps as kind 0.
                    String staleMsg = InputUtilsKt.getStringChecked(
                        (Resources) mimeType.getValue(),
                        com.cynevex.universalfileopener.R.string.office_confirm_document_changed,
                        "getString(...)",
                        logContext,
                        "context"
                    );
                    Reference<Toast> refToast = ToastHelper.currentToast;
                    if (refToast != null) {
                        Toast toastRef = refToast.get();
                        if (toastRef != null) toastRef.cancel();
                    }
                    Toast newToast = Toast.makeText(logContext.getApplicationContext(), staleMsg, 0);
                    ToastHelper.currentToast = new WeakReference<>(newToast);
                    newToast.show();
                }
                yield ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.MutableIntState sourceRestore = (androidx.compose.runtime.MutableIntState) this.argR;
                androidx.compose.runtime.MutableState defaultSource = (androidx.compose.runtime.MutableState) this.argP;
                androidx.compose.runtime.MutableState switchSource = (androidx.compose.runtime.MutableState) this.argQ;
                // The result of isPendingFlag on titleState chooses between starting the flow and
                // clearing the pending switch.
                boolean switchChosen = DocumentPreviewKt.isPendingFlag(this.titleState);
                androidx.compose.runtime.MutableState pendingSwitch = this.stateG;
                if (switchChosen) {
                    // CounterStepAction with code 8 on uriState and ValueMapper2 with code 1
                    // become the flow's two callbacks, and the message slot gets null.
                    CounterStepAction restorePending = new CounterStepAction(this.uriState, 8);
                    ValueMapper2 clearPending = new ValueMapper2(1);
                    // argR takes the slot that uriState fills in the other calls, and argP follows
                    // stateO.
                    DocumentPreviewKt.startOpenFlow(
                        this.context, this.scope, this.pathState,
                        this.stateHolderA, this.stateHolderB,
                        this.stateHolderC, this.modifiedState,
                        this.saveUseCase, this.onSave, this.fileSource,
                        this.tabStateA, this.tabStateB, this.onConfirm,
                        this.dialogOwner, this.contentState, this.readOnlyState,
                        sourceRestore, this.loader, this.document,
                        this.cancelState, this.dirtyState, this.busyState,
                        this.stateE, this.stateF, pendingSwitch,
                        this.stateH, this.stateI, this.stateJ,
                        this.stateK, this.stateL, this.stateM,
                        this.stateN, this.stateO, defaultSource,
                        null, restorePending, clearPending, 28
                    );
                } else {
                    // With no pending switch, stateG is set to false and argQ gets a
                    // PptxNativeToolTarget for DeckSection.Layout with an empty string and 0.
                    pendingSwitch.setValue(Boolean.FALSE);
                    switchSource.setValue(new PptxNativeToolTarget(
                        DeckSection.Layout, "", 0
                    ));
                }
                yield ud.o_2.a;
            }
            default: {
                kotlin.Pair destination = (kotlin.Pair) this.argP;
                Integer firstSelection = (Integer) this.argQ;
                Integer secondSelection = (Integer) this.argR;
                // In this kind, titleState holds Resources, used both for the string lookup and as
                // the third startOpenFlow argument.
                androidx.compose.runtime.State template = this.titleState;
                String openedPath = ((Resources) template.getValue()).getString(NPFog.d(2132453132));
                le.k_2.f(openedPath, "getString(...)");
                // FlagUpdateAction with code 3 on pathState, and a SaveAction built from loader,
                // the Pair and the two Integers with code 16, are the flow's two callbacks.
                FlagUpdateAction stampDirty = new FlagUpdateAction(3, this.pathState);
                OfficeFamily ensureOpen = this.loader;
                SaveAction openDefaults = new SaveAction(ensureOpen, destination, firstSelection, secondSelection, 16);
                // pathState is passed after stateH, so stateI to stateO each sit one slot later
                // than in kind 2, and the looked-up string takes the message slot that kind 2
                // fills with null.
                DocumentPreviewKt.startOpenFlow(
                    this.context, this.scope, template,
                    this.stateHolderA, this.stateHolderB,
                    this.stateHolderC, this.modifiedState,
                    this.saveUseCase, this.onSave, this.fileSource,
                    this.tabStateA, this.tabStateB, this.onConfirm,
                    this.dialogOwner, this.contentState, this.readOnlyState,
                    this.uriState, ensureOpen, this.document,
                    this.cancelState, this.dirtyState, this.busyState,
                    this.stateE, this.stateF, this.stateG,
                    this.stateH, this.pathState, this.stateI, this.stateJ,
                    this.stateK, this.stateL, this.stateM,
                    this.stateN, this.stateO, openedPath,
                    stampDirty, openDefaults, 12
                );
                yield ud.o_2.a;
            }
        };
    }
}
