/*
 * Runs as a coroutine body that resets the viewer's Compose state in a single pass. Unless
 * skipReset is set, it returns many MutableState holders to null, false or empty collections. It
 * also dismisses the Jobs held in three of those states and resets the TextToSpeechPlayer. Unless
 * keepAlive is set, it then cancels the launcher. invoke builds a fresh instance through create
 * and runs invokeSuspend on it; create passes every captured reference along, so each run resets
 * the same shared holders. The body has no suspension point, so the whole reset finishes within
 * one invokeSuspend call.
 */
package app.viewer3;

import app.document2.TextToSpeechPlayer;
import app.navigation.ComposeUtilsKt;
import constants.EmptyLists;
import constants.EmptyMap;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ViewStateResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, invokeSuspend skips every reset step, including the launcher cancellation.
     */
    public final boolean skipReset;
    /**
     * Only reset() is called on this player, after importJob is cleared and before the checkpoint,
     * backup and snapshot states.
     */
    public final TextToSpeechPlayer job;
    /**
     * When true, the launcher keeps running after a reset. It matters only when skipReset is
     * false.
     */
    public final boolean keepAlive;
    public final MutableState loadingState;
    public final MutableState errorMessage;
    public final MutableState isConfirming;
    public final MutableState selectedItem;
    public final MutableState isFavorite;
    public final MutableState isPinned;
    public final MutableState isHidden;
    public final MutableState isRefreshing;
    public final androidx.compose.runtime.MutableState isLocked;
    public final MutableState isArchived;
    public final MutableState isShared;
    public final MutableState pendingOperation;
    public final MutableState selectedUri;
    public final MutableState viewMode;
    public final MutableState sortOrder;
    public final MutableState filter;
    public final MutableState query;
    /**
     * downloadJob, exportJob and importJob hold Job values that are dismissed before their state
     * is set to null.
     */
    public final MutableState downloadJob;
    public final MutableState isConnected;
    public final MutableState progress;
    public final MutableState errorState;
    public final MutableState lastEvent;
    public final MutableState selection;
    public final MutableState previewUri;
    public final MutableState exportJob;
    public final MutableState shareTarget;
    public final MutableState thumbnail;
    public final MutableState metadata;
    public final MutableState bookmark;
    public final MutableState undoAction;
    public final MutableState pendingSelection;
    public final MutableState cursor;
    public final MutableState anchor;
    public final MutableState highlight;
    public final MutableState tag;
    public final MutableState label;
    public final MutableState category;
    public final MutableState importJob;
    public final MutableState checkpoint;
    public final MutableState backup;
    public final MutableState snapshot;
    public final MutableState isDirty;
    public final MutableState isAutoSave;
    public final MutableState isMuted;
    public final MutableState isPaused;
    public final MutableState isCollapsed;
    public final MutableState warning;
    public final MutableState note;
    /**
     * Cancelled as the last step of a reset, unless keepAlive is true.
     */
    public final LaunchController launcher;

    public ViewStateResetter(boolean z, TextToSpeechPlayer textToSpeechPlayer, boolean z2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, androidx.compose.runtime.MutableState mutableStateRef, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState30, MutableState mutableState31, MutableState mutableState32, MutableState mutableState33, MutableState mutableState34, MutableState mutableState35, MutableState mutableState36, MutableState mutableState37, MutableState mutableState38, MutableState mutableState39, MutableState mutableState40, MutableState mutableState41, MutableState mutableState42, MutableState mutableState43, MutableState mutableState44, MutableState mutableState45, MutableState mutableState46, MutableState mutableState47, LaunchController launchController, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.skipReset = z;
        this.job = textToSpeechPlayer;
        this.keepAlive = z2;
        this.loadingState = mutableState;
        this.errorMessage = mutableState2;
        this.isConfirming = mutableState3;
        this.selectedItem = mutableState4;
        this.isFavorite = mutableState5;
        this.isPinned = mutableState6;
        this.isHidden = mutableState7;
        this.isRefreshing = mutableState8;
        this.isLocked = mutableStateRef;
        this.isArchived = mutableState9;
        this.isShared = mutableState10;
        this.pendingOperation = mutableState11;
        this.selectedUri = mutableState12;
        this.viewMode = mutableState13;
        this.sortOrder = mutableState14;
        this.filter = mutableState15;
        this.query = mutableState16;
        this.downloadJob = mutableState17;
        this.isConnected = mutableState18;
        this.progress = mutableState19;
        this.errorState = mutableState20;
        this.lastEvent = mutableState21;
        this.selection = mutableState22;
        this.previewUri = mutableState23;
        this.exportJob = mutableState24;
        this.shareTarget = mutableState25;
        this.thumbnail = mutableState26;
        this.metadata = mutableState27;
        this.bookmark = mutableState28;
        this.undoAction = mutableState29;
        this.pendingSelection = mutableState30;
        this.cursor = mutableState31;
        this.anchor = mutableState32;
        this.highlight = mutableState33;
        this.tag = mutableState34;
        this.label = mutableState35;
        this.category = mutableState36;
        this.importJob = mutableState37;
        this.checkpoint = mutableState38;
        this.backup = mutableState39;
        this.snapshot = mutableState40;
        this.isDirty = mutableState41;
        this.isAutoSave = mutableState42;
        this.isMuted = mutableState43;
        this.isPaused = mutableState44;
        this.isCollapsed = mutableState45;
        this.warning = mutableState46;
        this.note = mutableState47;
        this.launcher = launchController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each run uses a new instance from create, so this instance only serves as a template.
        // The first argument must be a CoroutineScope, or the cast throws a ClassCastException.
        return ((ViewStateResetter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Passes every captured field in constructor order plus the new continuation. The states
        // are shared references, so the copy resets the same holders as the template. A field
        // added to the class must be added here as well.
        return new ViewStateResetter(this.skipReset, this.job, this.keepAlive, this.loadingState, this.errorMessage, this.isConfirming, this.selectedItem, this.isFavorite, this.isPinned, this.isHidden, this.isRefreshing, this.isLocked, this.isArchived, this.isShared, this.pendingOperation, this.selectedUri, this.viewMode, this.sortOrder, this.filter, this.query, this.downloadJob, this.isConnected, this.progress, this.errorState, this.lastEvent, this.selection, this.previewUri, this.exportJob, this.shareTarget, this.thumbnail, this.metadata, this.bookmark, this.undoAction, this.pendingSelection, this.cursor, this.anchor, this.highlight, this.tag, this.label, this.category, this.importJob, this.checkpoint, this.backup, this.snapshot, this.isDirty, this.isAutoSave, this.isMuted, this.isPaused, this.isCollapsed, this.warning, this.note, this.launcher, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to ComposeUtilsKt.throwIfFailure before any state is touched.
        ComposeUtilsKt.throwIfFailure(obj);
        if (!this.skipReset) {
            // Several flags are set through CacheUtils setters rather than setValue. Each of them
            // still receives false.
            CacheUtils.setFlagState(this.loadingState, false);
            // errorMessage gets an empty string, while most other text or selection states below
            // get null.
            this.errorMessage.setValue("");
            // One Boolean.FALSE instance is written to every plain boolean state in this method.
            Boolean bool = Boolean.FALSE;
            this.isConfirming.setValue(bool);
            this.selectedItem.setValue(null);
            CacheUtils.setSelectionFlag(this.isFavorite, false);
            CacheUtils.setSyncFlag(this.isPinned, false);
            CacheUtils.setSearchFlag(this.isHidden, false);
            this.isRefreshing.setValue(bool);
            this.isLocked.setValue(bool);
            this.isArchived.setValue(bool);
            this.isShared.setValue(bool);
            this.pendingOperation.setValue(null);
            this.selectedUri.setValue(null);
            // These two are reset to EmptyMap.INSTANCE and EmptyLists.INSTANCE rather than null.
            this.viewMode.setValue(EmptyMap.INSTANCE);
            this.sortOrder.setValue(EmptyLists.INSTANCE);
            this.filter.setValue(null);
            this.query.setValue(null);
            // The Job is read before the state is nulled so that dismiss can still reach it.
            // Clearing first would drop the only reference this method has to it.
            MutableState mutableState = this.downloadJob;
            Job errorState = (Job) mutableState.getValue();
            if (errorState != null) {
                errorState.dismiss(null);
            }
            mutableState.setValue(null);
            this.isConnected.setValue(bool);
            this.progress.setValue(null);
            this.errorState.setValue(null);
            this.lastEvent.setValue(null);
            this.selection.setValue(null);
            this.previewUri.setValue(null);
            // Follows the same dismiss-then-clear order as downloadJob.
            MutableState mutableState2 = this.exportJob;
            Job errorState2 = (Job) mutableState2.getValue();
            if (errorState2 != null) {
                errorState2.dismiss(null);
            }
            mutableState2.setValue(null);
            this.shareTarget.setValue(null);
            this.thumbnail.setValue(null);
            this.metadata.setValue(null);
            this.bookmark.setValue(null);
            // undoAction is reset through CacheUtils.resetSelection rather than setValue.
            CacheUtils.resetSelection(this.undoAction);
            this.pendingSelection.setValue(null);
            this.cursor.setValue(null);
            this.anchor.setValue(null);
            this.highlight.setValue(null);
            this.tag.setValue(null);
            this.label.setValue(null);
            this.category.setValue(null);
            // Follows the same dismiss-then-clear order for the import job.
            MutableState mutableState3 = this.importJob;
            Job errorState3 = (Job) mutableState3.getValue();
            if (errorState3 != null) {
                errorState3.dismiss(null);
            }
            mutableState3.setValue(null);
            this.job.reset();
            this.checkpoint.setValue(null);
            this.backup.setValue(null);
            this.snapshot.setValue(null);
            this.isDirty.setValue(bool);
            CacheUtils.setRecoveryFlag(this.isAutoSave, false);
            this.isMuted.setValue(bool);
            CacheUtils.setCommitFlag(this.isPaused, false);
            CacheUtils.setExportFlag(this.isCollapsed, false);
            this.warning.setValue(null);
            this.note.setValue(null);
            // Example: with skipReset false and keepAlive true, every state above is cleared but
            // the launcher keeps running. With skipReset true this check is never reached, so the
            // launcher is never cancelled on that path.
            if (!this.keepAlive) {
                this.launcher.cancel();
            }
        }
        // Returns Unit.a without suspending, so the coroutine completes in this single call.
        return Unit.a;
    }
}
