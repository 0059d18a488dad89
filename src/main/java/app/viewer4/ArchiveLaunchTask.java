/*
 * Zero-argument callback that hands a large bundle of Compose state, collections and callbacks to
 * EditorHelper.Launcher, choosing by mode what to launch. Modes 0 to 3 act only when archiveRef is
 * non-null. They read the string in valueState and build a StateToggleAction over one state, plus
 * a transform or dispatch lambda around archiveRef and that string. The default branch builds a
 * RelaunchAction with archiveRef's counter advanced by one, and an ArchiveRefAction on the
 * unchanged pair. Fields never change after construction, but the states they hold are read afresh
 * on each invoke.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import postscript.RelaunchAction;
import app.preview.ArchiveSession;
import np.NPFog;
import app.document3.ArchiveFormat;
import app.document3.ArchiveSettings;
import app.document3.ArchiveSource;

public final class ArchiveLaunchTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 3 each have their own case, and any other value
     * takes the default branch, which needs extra to be a LazyListState.
     */
    public final int mode;
    /**
     * Modes 0 to 3 do nothing when this is null. The default branch dereferences it without a
     * check and reads its second element as a Number.
     */
    public final kotlin.Pair archiveRef;
    /**
     * Holds a String. Modes 0 to 3 wrap its current value with archiveRef, while the default
     * branch passes the state object itself to RelaunchAction and to the launcher.
     */
    public final androidx.compose.runtime.MutableState valueState;
    /**
     * Role depends on mode. Modes 0, 2 and 3 wrap it in a StateToggleAction and place it at a
     * mode-specific slot of the launcher. Mode 1 reads it as a State holding Resources. The
     * default branch hands it to both RelaunchAction and the launcher.
     */
    public final androidx.compose.runtime.MutableState dialogState;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Every mode except 1 passes this as the launcher's third argument. In mode 1 dialogState
     * takes that slot, and this state is wrapped in StateToggleAction with index 5 instead.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemList;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedList;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingList;
    public final androidx.compose.runtime.MutableState loadingState;
    public final ArchiveSource archiveSource;
    public final kotlin.jvm.functions.Function1 onResult;
    public final ArchiveSettings archiveSettings;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemMap;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectionMap;
    public final kotlin.jvm.functions.Function1 onError;
    public final ArchiveFormat archiveFormat;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableIntState counterState;
    /**
     * Passed to the launcher in every mode. Mode 3 also gives the same instance to DispatchLambda.
     */
    public final ArchiveSession session;
    public final ArchiveScreenState screenState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState optionsState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState totalState;
    public final androidx.compose.runtime.MutableState doneState;
    public final androidx.compose.runtime.MutableState startState;
    public final androidx.compose.runtime.MutableState destinationState;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState resumeState;
    public final androidx.compose.runtime.MutableState cancelState;
    /**
     * Typed Object because its real type depends on mode: a MutableState for modes 0 to 3 and a
     * LazyListState for the default branch. A mismatch fails with ClassCastException at the cast
     * in invoke, not at construction.
     */
    public final Object extra;

    /**
     * The caller chooses the mode here. Modes 0 to 3 read extra as androidx.compose.runtime.MutableState and any other mode
     * reads it as androidx.compose.foundation.lazy.LazyListState, so with this constructor the mode must stay within 0 to 3.
     */
    public ArchiveLaunchTask(kotlin.Pair archiveRef, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState dialogState, Context context,
                             kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap selectedList,
                             androidx.compose.runtime.snapshots.SnapshotStateMap pendingList, androidx.compose.runtime.MutableState loadingState, ArchiveSource archiveSource,
                             kotlin.jvm.functions.Function1 onResult, ArchiveSettings archiveSettings, androidx.compose.runtime.snapshots.SnapshotStateList itemMap,
                             androidx.compose.runtime.snapshots.SnapshotStateList selectionMap, kotlin.jvm.functions.Function1 onError, ArchiveFormat archiveFormat,
                             androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState counterState,
                             ArchiveSession session, ArchiveScreenState screenState, androidx.compose.runtime.MutableState titleState,
                             androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState statusState,
                             androidx.compose.runtime.MutableState optionsState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState totalState, androidx.compose.runtime.MutableState doneState,
                             androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState destinationState, androidx.compose.runtime.MutableState retryState,
                             androidx.compose.runtime.MutableState resumeState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState extra, int mode) {
        // Stores every argument unchanged with no checks, so a null archiveRef is only dealt with
        // later in invoke.
        this.mode = mode;
        this.archiveRef = archiveRef;
        this.valueState = valueState;
        this.dialogState = dialogState;
        this.context = context;
        this.scope = scope;
        this.resourcesState = resourcesState;
        this.itemList = itemList;
        this.selectedList = selectedList;
        this.pendingList = pendingList;
        this.loadingState = loadingState;
        this.archiveSource = archiveSource;
        this.onResult = onResult;
        this.archiveSettings = archiveSettings;
        this.itemMap = itemMap;
        this.selectionMap = selectionMap;
        this.onError = onError;
        this.archiveFormat = archiveFormat;
        this.progressState = progressState;
        this.errorState = errorState;
        this.counterState = counterState;
        this.session = session;
        this.screenState = screenState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.optionsState = optionsState;
        this.modeState = modeState;
        this.totalState = totalState;
        this.doneState = doneState;
        this.startState = startState;
        this.destinationState = destinationState;
        this.retryState = retryState;
        this.resumeState = resumeState;
        this.cancelState = cancelState;
        this.extra = extra;
    }

    /**
     * Fixes mode 1, which reads dialogState as a State of Resources. Unlike the general
     * constructor, resourcesState is the fourth parameter, ahead of context and scope. With so
     * many MutableState parameters, a swap still compiles, so callers must keep this exact order.
     */
    public ArchiveLaunchTask(kotlin.Pair archiveRef, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState resourcesState,
                             Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap selectedList,
                             androidx.compose.runtime.snapshots.SnapshotStateMap pendingList, androidx.compose.runtime.MutableState loadingState, ArchiveSource archiveSource,
                             kotlin.jvm.functions.Function1 onResult, ArchiveSettings archiveSettings, androidx.compose.runtime.snapshots.SnapshotStateList itemMap,
                             androidx.compose.runtime.snapshots.SnapshotStateList selectionMap, kotlin.jvm.functions.Function1 onError, ArchiveFormat archiveFormat,
                             androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState counterState,
                             ArchiveSession session, ArchiveScreenState screenState, androidx.compose.runtime.MutableState titleState,
                             androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState statusState,
                             androidx.compose.runtime.MutableState optionsState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState totalState, androidx.compose.runtime.MutableState doneState,
                             androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState destinationState, androidx.compose.runtime.MutableState retryState,
                             androidx.compose.runtime.MutableState resumeState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState extra) {
        this.mode = 1;
        this.archiveRef = archiveRef;
        this.valueState = valueState;
        this.dialogState = dialogState;
        this.resourcesState = resourcesState;
        this.context = context;
        this.scope = scope;
        this.itemList = itemList;
        this.selectedList = selectedList;
        this.pendingList = pendingList;
        this.loadingState = loadingState;
        this.archiveSource = archiveSource;
        this.onResult = onResult;
        this.archiveSettings = archiveSettings;
        this.itemMap = itemMap;
        this.selectionMap = selectionMap;
        this.onError = onError;
        this.archiveFormat = archiveFormat;
        this.progressState = progressState;
        this.errorState = errorState;
        this.counterState = counterState;
        this.session = session;
        this.screenState = screenState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.optionsState = optionsState;
        this.modeState = modeState;
        this.totalState = totalState;
        this.doneState = doneState;
        this.startState = startState;
        this.destinationState = destinationState;
        this.retryState = retryState;
        this.resumeState = resumeState;
        this.cancelState = cancelState;
        this.extra = extra;
    }

    /**
     * Fixes mode 3, which gives session to a DispatchLambda. Here session is the fourth parameter,
     * before context, while the other constructors take it after counterState. Extra must be a
     * MutableState, as in every mode from 0 to 3.
     */
    public ArchiveLaunchTask(kotlin.Pair archiveRef, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState dialogState, ArchiveSession session,
                             Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList,
                             androidx.compose.runtime.snapshots.SnapshotStateMap selectedList, androidx.compose.runtime.snapshots.SnapshotStateMap pendingList, androidx.compose.runtime.MutableState loadingState,
                             ArchiveSource archiveSource, kotlin.jvm.functions.Function1 onResult, ArchiveSettings archiveSettings,
                             androidx.compose.runtime.snapshots.SnapshotStateList itemMap, androidx.compose.runtime.snapshots.SnapshotStateList selectionMap, kotlin.jvm.functions.Function1 onError, ArchiveFormat archiveFormat,
                             androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState counterState,
                             ArchiveScreenState screenState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState messageState,
                             androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState optionsState, androidx.compose.runtime.MutableState modeState,
                             androidx.compose.runtime.MutableState totalState, androidx.compose.runtime.MutableState doneState, androidx.compose.runtime.MutableState startState,
                             androidx.compose.runtime.MutableState destinationState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState resumeState,
                             androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState extra) {
        this.mode = 3;
        this.archiveRef = archiveRef;
        this.valueState = valueState;
        this.dialogState = dialogState;
        this.session = session;
        this.context = context;
        this.scope = scope;
        this.resourcesState = resourcesState;
        this.itemList = itemList;
        this.selectedList = selectedList;
        this.pendingList = pendingList;
        this.loadingState = loadingState;
        this.archiveSource = archiveSource;
        this.onResult = onResult;
        this.archiveSettings = archiveSettings;
        this.itemMap = itemMap;
        this.selectionMap = selectionMap;
        this.onError = onError;
        this.archiveFormat = archiveFormat;
        this.progressState = progressState;
        this.errorState = errorState;
        this.counterState = counterState;
        this.screenState = screenState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.optionsState = optionsState;
        this.modeState = modeState;
        this.totalState = totalState;
        this.doneState = doneState;
        this.startState = startState;
        this.destinationState = destinationState;
        this.retryState = retryState;
        this.resumeState = resumeState;
        this.cancelState = cancelState;
        this.extra = extra;
    }

    /**
     * Fixes mode 4, which runs the default branch. Extra is typed androidx.compose.foundation.lazy.LazyListState to match the cast in
     * that branch, and scope is the second parameter.
     */
    public ArchiveLaunchTask(kotlin.Pair archiveRef, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState dialogState,
                             androidx.compose.foundation.lazy.LazyListState extra, Context context, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList,
                             androidx.compose.runtime.snapshots.SnapshotStateMap selectedList, androidx.compose.runtime.snapshots.SnapshotStateMap pendingList, androidx.compose.runtime.MutableState loadingState,
                             ArchiveSource archiveSource, kotlin.jvm.functions.Function1 onResult, ArchiveSettings archiveSettings,
                             androidx.compose.runtime.snapshots.SnapshotStateList itemMap, androidx.compose.runtime.snapshots.SnapshotStateList selectionMap, kotlin.jvm.functions.Function1 onError, ArchiveFormat archiveFormat,
                             androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState counterState,
                             ArchiveSession session, ArchiveScreenState screenState, androidx.compose.runtime.MutableState titleState,
                             androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState statusState,
                             androidx.compose.runtime.MutableState optionsState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState totalState, androidx.compose.runtime.MutableState doneState,
                             androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState destinationState, androidx.compose.runtime.MutableState retryState,
                             androidx.compose.runtime.MutableState resumeState, androidx.compose.runtime.MutableState cancelState) {
        // Apart from the fixed mode, each argument is stored as given. Extra holds the
        // LazyListState that the default branch later gives to RelaunchAction.
        this.mode = 4;
        this.archiveRef = archiveRef;
        this.scope = scope;
        this.valueState = valueState;
        this.dialogState = dialogState;
        this.extra = extra;
        this.context = context;
        this.resourcesState = resourcesState;
        this.itemList = itemList;
        this.selectedList = selectedList;
        this.pendingList = pendingList;
        this.loadingState = loadingState;
        this.archiveSource = archiveSource;
        this.onResult = onResult;
        this.archiveSettings = archiveSettings;
        this.itemMap = itemMap;
        this.selectionMap = selectionMap;
        this.onError = onError;
        this.archiveFormat = archiveFormat;
        this.progressState = progressState;
        this.errorState = errorState;
        this.counterState = counterState;
        this.session = session;
        this.screenState = screenState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.optionsState = optionsState;
        this.modeState = modeState;
        this.totalState = totalState;
        this.doneState = doneState;
        this.startState = startState;
        this.destinationState = destinationState;
        this.retryState = retryState;
        this.resumeState = resumeState;
        this.cancelState = cancelState;
    }

    /**
     * Runs the launch for the stored mode, and every branch returns the same value. All branches
     * call EditorHelper.Launcher with the same long run of state arguments. The modes differ in
     * where one state is inserted among the MutableState arguments, in the toggle index, the
     * lambda kind, the message string and the final integer. Edits must keep each branch's
     * argument order, because positions, not types, tell these states apart.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                // Mode 0 reads the string before the null check, so valueState is read even when
                // nothing is launched.
                String value = (String) this.valueState.getValue();
                kotlin.Pair archiveRef = this.archiveRef;
                // A null archiveRef makes this branch a no-op, so the launcher is only reached
                // with a non-null reference.
                if (archiveRef != null) {
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    // Mode 0 pairs index 1 over dialogState with transform kind 3. Mode 2 uses 4
                    // and 7, and mode 3 uses 3 with a DispatchLambda, so each mode keeps its own
                    // pair.
                    StateToggleAction toggleAction = new StateToggleAction(1, dialogState);
                    FileTransformLambda transform = new FileTransformLambda(archiveRef, value, 3);
                    // dialogState goes between destinationState and retryState, the message
                    // argument is null, and 28 is the last argument.
                    EditorHelper.Launcher(this.context, this.scope, this.resourcesState, this.itemList,
                            this.selectedList, this.pendingList, this.loadingState, this.archiveSource, this.onResult,
                            this.archiveSettings, this.itemMap, this.selectionMap, this.onError, this.archiveFormat,
                            this.progressState, this.errorState, this.counterState, this.session, this.screenState,
                            this.titleState, this.messageState, this.detailState, this.statusState, this.optionsState,
                            this.modeState, this.totalState, this.doneState, this.startState, this.destinationState,
                            dialogState, this.retryState, this.resumeState, this.cancelState, extraState, null,
                            toggleAction, transform, 28);
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                kotlin.Pair archiveRef = this.archiveRef;
                if (archiveRef != null) {
                    // Unlike mode 0, mode 1 reads the string only after archiveRef is known to be
                    // non-null.
                    String value = (String) this.valueState.getValue();
                    // Only viewed as a State here. Its value must be a Resources object, or the
                    // cast on the next line throws ClassCastException.
                    androidx.compose.runtime.State resources = this.dialogState;
                    // The message is resolved from the current Resources each time invoke runs, so
                    // it follows the value held in that state at launch time.
                    String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493269));
                    androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                    // In this mode resourcesState, not dialogState, is the toggled state, with
                    // index 5, and transform kind 8 is used.
                    StateToggleAction toggleAction = new StateToggleAction(5, resourcesState);
                    FileTransformLambda transform = new FileTransformLambda(archiveRef, value, 8);
                    // Compared with mode 0, three things change. The Resources state replaces
                    // resourcesState as the third argument. resourcesState sits between retryState
                    // and resumeState. The resolved string and 12 replace null and 28.
                    EditorHelper.Launcher(this.context, this.scope, resources, this.itemList, this.selectedList,
                            this.pendingList, this.loadingState, this.archiveSource, this.onResult,
                            this.archiveSettings, this.itemMap, this.selectionMap, this.onError, this.archiveFormat,
                            this.progressState, this.errorState, this.counterState, this.session, this.screenState,
                            this.titleState, this.messageState, this.detailState, this.statusState, this.optionsState,
                            this.modeState, this.totalState, this.doneState, this.startState, this.destinationState,
                            this.retryState, resourcesState, this.resumeState, this.cancelState, extraState, string,
                            toggleAction, transform, 12);
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                String value = (String) this.valueState.getValue();
                kotlin.Pair archiveRef = this.archiveRef;
                if (archiveRef != null) {
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    // Index 4 over dialogState, paired with transform kind 7.
                    StateToggleAction toggleAction = new StateToggleAction(4, dialogState);
                    FileTransformLambda transform = new FileTransformLambda(archiveRef, value, 7);
                    // dialogState is placed between startState and destinationState, one slot
                    // earlier than in mode 0. The message stays null and 28 ends the list.
                    EditorHelper.Launcher(this.context, this.scope, this.resourcesState, this.itemList,
                            this.selectedList, this.pendingList, this.loadingState, this.archiveSource, this.onResult,
                            this.archiveSettings, this.itemMap, this.selectionMap, this.onError, this.archiveFormat,
                            this.progressState, this.errorState, this.counterState, this.session, this.screenState,
                            this.titleState, this.messageState, this.detailState, this.statusState, this.optionsState,
                            this.modeState, this.totalState, this.doneState, this.startState, dialogState,
                            this.destinationState, this.retryState, this.resumeState, this.cancelState, extraState, null,
                            toggleAction, transform, 28);
                }
                return kd.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                kotlin.Pair archiveRef = this.archiveRef;
                if (archiveRef != null) {
                    String value = (String) this.valueState.getValue();
                    androidx.compose.runtime.MutableState dialogState = this.dialogState;
                    // Same toggle index as mode 0, but a DispatchLambda replaces the transform.
                    StateToggleAction toggleAction = new StateToggleAction(3, dialogState);
                    ArchiveSession session = this.session;
                    // Besides archiveRef and the string, DispatchLambda also gets session, with
                    // kind 13.
                    DispatchLambda dispatch = new DispatchLambda(session, archiveRef, value, 13);
                    // dialogState sits between doneState and startState, and the same session
                    // instance goes both to the lambda and to the launcher.
                    EditorHelper.Launcher(this.context, this.scope, this.resourcesState, this.itemList,
                            this.selectedList, this.pendingList, this.loadingState, this.archiveSource, this.onResult,
                            this.archiveSettings, this.itemMap, this.selectionMap, this.onError, this.archiveFormat,
                            this.progressState, this.errorState, this.counterState, session, this.screenState,
                            this.titleState, this.messageState, this.detailState, this.statusState, this.optionsState,
                            this.modeState, this.totalState, this.doneState, dialogState, this.startState,
                            this.destinationState, this.retryState, this.resumeState, this.cancelState, extraState, null,
                            toggleAction, dispatch, 28);
                }
                return kd.o_2.a;
            }
            default: {
                // extraState is not forwarded to the launcher. It reaches only RelaunchAction, and
                // the launcher's matching slot holds cancelState instead.
                androidx.compose.foundation.lazy.LazyListState extraState = (androidx.compose.foundation.lazy.LazyListState) this.extra;
                kotlin.Pair archiveRef = this.archiveRef;
                // There is no null check here, so a null archiveRef throws NullPointerException.
                // Its second element must be a Number, or the cast below fails.
                Object first = archiveRef.getFirst();
                // Same reference with its counter advanced by one.
                Integer nextCount = ((Number) archiveRef.getSecond()).intValue() + 1;
                // Example: a pair (first, 2) becomes (first, 3). The original pair is not changed
                // and goes to ArchiveRefAction below.
                kotlin.Pair nextRef = new kotlin.Pair(first, nextCount);
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                androidx.compose.runtime.MutableState valueState = this.valueState;
                androidx.compose.runtime.MutableState dialogState = this.dialogState;
                // RelaunchAction receives the advanced pair together with scope, valueState,
                // dialogState and the list state, each as the same object this task holds.
                RelaunchAction relaunch = new RelaunchAction(nextRef, scope, valueState, dialogState, extraState, 16);
                // ArchiveRefAction gets the original pair, not the advanced one, with kind 12.
                ArchiveRefAction refAction = new ArchiveRefAction(archiveRef, 12);
                // dialogState follows screenState and valueState follows titleState, which moves
                // the later state arguments along by one. The message slot stays null and 28 ends
                // the list.
                EditorHelper.Launcher(this.context, scope, this.resourcesState, this.itemList, this.selectedList,
                        this.pendingList, this.loadingState, this.archiveSource, this.onResult, this.archiveSettings,
                        this.itemMap, this.selectionMap, this.onError, this.archiveFormat, this.progressState,
                        this.errorState, this.counterState, this.session, this.screenState, dialogState,
                        this.titleState, valueState, this.messageState, this.detailState, this.statusState,
                        this.optionsState, this.modeState, this.totalState, this.doneState, this.startState,
                        this.destinationState, this.retryState, this.resumeState, this.cancelState, null, relaunch,
                        refAction, 28);
                return kd.o_2.a;
            }
        }
    }
}
