/*
 * Packs two different callbacks into one Function1, and the mode field, set by whichever
 * constructor is used, picks which one runs. In mode 0 the invoke argument is a Set of selections.
 * That set, the captured viewer states, the scope, the files and the view model are handed to
 * SaveFlow.runSave along with a new ProcessFileContinuation. In mode 1 the argument is a
 * DisposableEffectScope: three ScreenActionTask objects built from the same captured values are
 * installed on an ActionFlows as its startup, shutdown and cancelled actions, and a ClearActions
 * is returned. Fields are typed loosely so both modes can share them, and invoke casts each one
 * back to the type its mode stored.
 */
package app.viewer3;

import android.content.Context;

import java.io.File;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document2.FileKind2;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;
import app.viewer4.ClearActions;
import app.viewer4.OdpEditTarget;
import app.viewer4.ScreenActionTask;
import app.viewer4.SheetContents;

public final class ViewerEffectAction implements Function1 {
    /**
     * Fixed at construction: 0 from the constructor taking a PrepareGate, 1 from the one taking
     * ActionFlows. Invoke checks it on every call.
     */
    public final int mode;
    /**
     * Holds the PrepareGate in mode 0 and the ActionFlows in mode 1. In mode 1 invoke allows it to
     * be null.
     */
    public final Object controller;
    /**
     * What each of the following fields holds depends on the mode, so a field's name does not
     * describe its content. Check the constructor assignments and the casts in invoke to see what
     * it holds.
     */
    public final Object session;
    public final MutableState draftState;
    public final CoroutineScope scope;
    public final MutableState isReady;
    public final MutableState hasStarted;
    public final MutableState isPlaying;
    public final MutableState hasPermission;
    public final Object settings;
    public final MutableState selection;
    public final MutableState isConnected;
    public final File cacheFile;
    public final Context context;
    public final Object outputFile;
    public final Object sessionKey;
    public final Object kind;
    public final MutableState isBusy;
    public final Object isFocused;
    public final Object isMuted;

    /**
     * Parameter names do not match the fields they fill. For example, the File named it goes to
     * cacheFile, while the File named cacheFile goes to outputFile. Invoke reads each field back
     * with a fixed cast, so any change to an assignment here must be matched in the mode 0 branch.
     */
    public ViewerEffectAction(PrepareGate preparing, ViewerReadyHandoff viewerReady, MutableState isAutoSaving, CoroutineScope scope, MutableState showSaveSuccess, MutableState showSaveError, MutableState showControls, MutableState showPagePicker, ViewerViewModel safeCacheFile, MutableState insertDone, MutableState isEditMode, File it, Context selectedPageIndices, File cacheFile, String isBackgroundProcessing, FileKind2 errorToastMessage, MutableState onSaveComplete, MutableState onSaveError, MutableState onSavePdfResult) {
        this.mode = 0;
        this.controller = preparing;
        this.session = viewerReady;
        this.draftState = isAutoSaving;
        this.scope = scope;
        this.isReady = showSaveSuccess;
        this.hasStarted = showSaveError;
        this.isPlaying = showControls;
        this.hasPermission = showPagePicker;
        this.settings = safeCacheFile;
        this.selection = insertDone;
        this.isConnected = isEditMode;
        this.cacheFile = it;
        this.context = selectedPageIndices;
        this.outputFile = cacheFile;
        this.sessionKey = isBackgroundProcessing;
        this.kind = errorToastMessage;
        this.isBusy = onSaveComplete;
        this.isFocused = onSaveError;
        this.isMuted = onSavePdfResult;
    }

    /**
     * Mode 1 is a DisposableEffect body. settings and outputFile hold the two ItemLists,
     * sessionKey holds the MutexBlockRunner and kind holds the MutableLongState.
     */
    public ViewerEffectAction(ActionFlows sideEffects, Context securityManager, OdpEditTarget sharedDownloadSpeed, MutableState context2, MutableState viewerCommands, SheetContents onToast, MutableState onInstallUpdate, SnapshotStateMap onMessageBarJump, MutableState onMessageBarDismiss, MutableState onAutoSaveStart, MutableState onAutoSaveSuccess, SnapshotStateList onAutoSaveError, SnapshotStateList playerCore, File onPrepare, CoroutineScope releaseMessageId, MutableState onPlay, MutexBlockRunner onFinishedWithError, MutableState onStart, MutableLongState onStop) {
        this.mode = 1;
        this.controller = sideEffects;
        this.context = securityManager;
        this.session = sharedDownloadSpeed;
        this.draftState = context2;
        this.isReady = viewerCommands;
        this.isFocused = onToast;
        this.hasStarted = onInstallUpdate;
        this.isMuted = onMessageBarJump;
        this.isPlaying = onMessageBarDismiss;
        this.hasPermission = onAutoSaveStart;
        this.selection = onAutoSaveSuccess;
        this.settings = onAutoSaveError;
        this.outputFile = playerCore;
        this.cacheFile = onPrepare;
        this.scope = releaseMessageId;
        this.isConnected = onPlay;
        this.sessionKey = onFinishedWithError;
        this.isBusy = onStart;
        this.kind = onStop;
    }

    /**
     * The result depends on the mode: Unit once a save has been started in mode 0, or a
     * ClearActions in mode 1.
     */
    @Override
    public final Object invoke(Object selectedFormatIds2) {
        switch (this.mode) {
            case 0: {
                PrepareGate preparing = (PrepareGate) this.controller;
                ViewerReadyHandoff viewerReady = (ViewerReadyHandoff) this.session;
                ViewerViewModel documentState = (ViewerViewModel) this.settings;
                File selectedPageIndices = (File) this.outputFile;
                String selectedItemIds = (String) this.sessionKey;
                FileKind2 cacheFile = (FileKind2) this.kind;
                MutableState onSavePdfResult = (MutableState) this.isFocused;
                MutableState selectedFormatIds = (MutableState) this.isMuted;
                Set safeSelectedFormatIds = (Set) selectedFormatIds2;
                // The argument is cast to Set and checked under the name selected before any save
                // work starts.
                Intrinsics.checkNotNullParameter(safeSelectedFormatIds, "selected");
                // The continuation takes the same gate, handoff and draftState that runSave also
                // receives, so both act on one shared set of states.
                ProcessFileContinuation pendingUri = new ProcessFileContinuation(preparing, viewerReady, this.draftState, null, 0);
                // This call is long and positional. The selected set and the continuation come
                // last, and draftState is passed a second time after the FileKind2.
                SaveFlow.runSave(viewerReady, this.scope, this.isReady, preparing, this.hasStarted, this.isPlaying, this.hasPermission, documentState, this.selection, this.isConnected, this.cacheFile, this.context, selectedPageIndices, selectedItemIds, cacheFile, this.draftState, this.isBusy, onSavePdfResult, selectedFormatIds, safeSelectedFormatIds, pendingUri);
                return Unit.INSTANCE;
            }
            // Reached in mode 1, the only other value the constructors set.
            default: {
                ActionFlows sideEffects = (ActionFlows) this.controller;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) selectedFormatIds2, "$this$DisposableEffect");
                // The null check is repeated before each setter. With a null ActionFlows nothing
                // is installed, but a ClearActions is still returned.
                if (sideEffects != null) {
                    // All three tasks get identical captured state and differ only in the final
                    // tag: 0 for startup, 1 for shutdown, 2 for cancelled. This lets one
                    // ScreenActionTask class serve all three hooks.
                    sideEffects.setStartupAction(new ScreenActionTask(this.context, (OdpEditTarget) this.session, this.draftState, this.isReady, (SheetContents) this.isFocused, this.hasStarted, (SnapshotStateMap) this.isMuted, this.isPlaying, this.hasPermission, this.selection, (SnapshotStateList) this.settings, (SnapshotStateList) this.outputFile, this.cacheFile, this.scope, this.isConnected, (MutexBlockRunner) this.sessionKey, this.isBusy, (MutableLongState) this.kind, 0));
                }
                if (sideEffects != null) {
                    // The shutdown task is built as a separate instance with tag 1 rather than
                    // reusing the startup task.
                    sideEffects.setShutdownAction(new ScreenActionTask(this.context, (OdpEditTarget) this.session, this.draftState, this.isReady, (SheetContents) this.isFocused, this.hasStarted, (SnapshotStateMap) this.isMuted, this.isPlaying, this.hasPermission, this.selection, (SnapshotStateList) this.settings, (SnapshotStateList) this.outputFile, this.cacheFile, this.scope, this.isConnected, (MutexBlockRunner) this.sessionKey, this.isBusy, (MutableLongState) this.kind, 1));
                }
                if (sideEffects != null) {
                    // The cancelled task uses tag 2 and is installed last.
                    sideEffects.setCancelledAction(new ScreenActionTask(this.context, (OdpEditTarget) this.session, this.draftState, this.isReady, (SheetContents) this.isFocused, this.hasStarted, (SnapshotStateMap) this.isMuted, this.isPlaying, this.hasPermission, this.selection, (SnapshotStateList) this.settings, (SnapshotStateList) this.outputFile, this.cacheFile, this.scope, this.isConnected, (MutexBlockRunner) this.sessionKey, this.isBusy, (MutableLongState) this.kind, 2));
                }
                // Returned to the DisposableEffect as its result. It wraps the same ActionFlows,
                // which may be null, with the tag 6.
                return new ClearActions(sideEffects, 6);
            }
        }
    }
}
