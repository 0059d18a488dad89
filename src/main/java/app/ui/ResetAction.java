/*
 * Runs one of twenty-six teardown actions on a single stored target, chosen by a kind fixed at
 * construction. Each case casts target to the type that case expects, so a kind paired with the
 * wrong target throws ClassCastException. The actions close or release resources, empty caches,
 * cancel jobs, switch observable flags off, and dismiss dialogs, overlays and action modes.
 * Several cases accept a null target and then do nothing.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.ActionMode;
import android.view.Window;

import actions.ActionCallbacks;
import app.document2.EditorScratch;
import app.document2.ExportRequest;
import app.document2.IdleState;
import app.document2.PdfPageWriter;
import app.document2.TextToSpeechPlayer;
import app.navigation.ComposeUtilsKt;
import app.systembars.SelectionCallback;
import app.viewer.ArchiveEditor;
import app.viewer.DocumentSource;
import app.viewer.EditTargetState;
import app.viewer.PageTextSearch;
import app.viewer.ResourceCloser;
import app.viewer.ScratchCleaner;
import app.viewer.ScratchWorker;
import app.viewer.ToggleState;
import app.viewer.ViewerPair;
import collections.EmptyLists;
import controls.ActionButtonRow;
import core2.ViewState;
import dialogs.DialogHolder;
import dialogs.OverlayView;
import doc.cache.CacheFlag;
import doc.cache.CacheHolder;
import doc.cache.CacheSlot;
import editor.EditorModel;
import app.media.motion.ExtractorOutputWrapper;
import dicom.FrameRenderer;
import model2.CoroutineJob;
import model2.Coroutines;
import androidx.compose.runtime.State;
import selection.ActionModeSession;
import sessions.Session;
import sessions.SessionHolder;
import textselection.SelectionState;
import update.UpdateAction;

import java.util.concurrent.atomic.AtomicReference;

/**
 * kind decides both the cast applied to target and the teardown that a() performs.
 */
public final class ResetAction implements androidx.compose.runtime.State {
    public final int kind;
    public final Object target;

    private void noop() {
    }

    public ResetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // dismiss runs before dismissHandler, so the handler is called only after dismiss
                // has returned.
                DateToken dateToken = (DateToken) target;
                dateToken.dismiss();
                dateToken.dismissHandler.handle();
                return;
            case 1:
                // getAndSet(null) takes the pending request and empties the reference in one
                // atomic step, so a second reset passes null to the closer rather than the same
                // request again.
                ExportRequest editRequestAndSet = (ExportRequest) ((AtomicReference) target).getAndSet(null);
                Coroutines.launch(ArchiveEditor.scope, null, null, new ResourceCloser(editRequestAndSet, null, 0), 3);
                return;
            case 2:
                androidx.lifecycle.b_2 holder = (androidx.lifecycle.b_2) target;
                // A null holder is allowed here, as in the renderer and window cases, and simply
                // ends the reset.
                if (holder != null) {
                    ((ActionButtonRow) holder.h).release();
                    return;
                }
                return;
            case 3:
                ViewerPair pairValue = (ViewerPair) ((State) target).getValue();
                if (pairValue != null) {
                    pairValue.controller.release();
                    return;
                }
                return;
            case 4:
                FrameRenderer frameRenderer = (FrameRenderer) target;
                if (frameRenderer != null) {
                    // The clear, the byte count reset and the generation bump happen under one
                    // lock on cache, so code synchronising on it sees all three together. Each
                    // reset raises generation by one, for example from 3 to 4.
                    synchronized (frameRenderer.cache) {
                        frameRenderer.cache.clear();
                        frameRenderer.cachedBytes = 0L;
                        frameRenderer.generation += 1L;
                    }
                    return;
                }
                return;
            // Case 5 does nothing and case 6 only clears g. They break rather than return, which
            // ends the same way because nothing follows the switch.
            case 5:
                break;
            case 6:
                ((le.r_2) target).g = false;
                break;
            case 7:
                ((EditTargetState) target).clearState();
                return;
            case 8:
                EditorScratch editorScratch = (EditorScratch) target;
                Coroutines.launch(ScratchWorker.scope, null, null, new ScratchCleaner(editorScratch, null, 2), 3);
                return;
            case 9:
                PageTextSearch pageTextSearch = (PageTextSearch) target;
                // released is recorded before the lock attempt, so it is set even when the writer
                // cannot be closed now.
                pageTextSearch.released = true;
                // tryAcquire does not wait: if the mutex is already held, the method returns and
                // leaves the writer open.
                if (!pageTextSearch.mutex.tryAcquire()) {
                    return;
                }
                try {
                    DocumentSource documentSource = pageTextSearch.source;
                    PdfPageWriter pdfPageWriter = (PdfPageWriter) documentSource.writer;
                    if (pdfPageWriter != null) {
                        pdfPageWriter.close();
                    }
                    // writer is cleared even when it was already null. Once the mutex is acquired,
                    // the finally block releases it on every path, including when close throws.
                    documentSource.writer = null;
                    return;
                } finally {
                    pageTextSearch.mutex.release(null);
                }
            case 10:
                ToggleState toggleState = (ToggleState) target;
                toggleState.visibleState.setValue(false);
                toggleState.enabledState.setValue(false);
                return;
            case 11:
                ((CacheSlot) target).entry = null;
                return;
            case 12:
                CacheHolder cacheHolder = (CacheHolder) target;
                // The wrapper is switched off before it is dropped, so code still holding it sees
                // enabled as false.
                ExtractorOutputWrapper extractorOutputWrapper = cacheHolder.wrapper;
                if (extractorOutputWrapper != null) {
                    extractorOutputWrapper.enabled = false;
                }
                cacheHolder.wrapper = null;
                return;
            case 13:
                ((CacheFlag) target).disposed = true;
                return;
            case 14:
                // Cancels the stored continuation if one exists. The field itself is left set.
                kotlinx.coroutines.CancellableContinuationImpl suspendLambda = ((AnimationStateHolder) target).scope;
                if (suspendLambda != null) {
                    suspendLambda.cancel(null);
                    return;
                }
                return;
            case 15:
                d.v_2 latestSnapshot = (d.v_2) target;
                latestSnapshot.c();
                return;
            case 16:
                UpdateAction updateAction = (UpdateAction) target;
                // The host's job is cancelled and then cleared, so a repeated reset finds null and
                // skips the cancel. callback is dropped whether or not callbacks exist.
                ActionCallbacks actionCallbacks = updateAction.host.callbacks;
                if (actionCallbacks != null) {
                    CoroutineJob coroutineJob = actionCallbacks.job;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                        actionCallbacks.job = null;
                    }
                }
                updateAction.callback = null;
                return;
            case 17:
                ((v0.i1_2) target).o();
                return;
            case 18:
                ActionModeSession actionModeSession = (ActionModeSession) target;
                // Selection is cleared through its callback and reset before the action mode is
                // finished. Setting actionMode to null afterwards makes a repeated call skip
                // finish.
                SelectionState selectionState = actionModeSession.selectionState;
                SelectionCallback selectionCallback = selectionState.callback;
                if (selectionCallback != null) {
                    selectionCallback.clear();
                }
                selectionState.reset();
                ActionMode actionMode = actionModeSession.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeSession.actionMode = null;
                return;
            case 19:
                // Only the session currently held is closed. A null value means there is nothing
                // to close.
                Session sessionValue = (Session) ((SessionHolder) target).current.getValue();
                if (sessionValue != null) {
                    sessionValue.close();
                    return;
                }
                return;
            case 20:
                EditorModel editorModel = (EditorModel) target;
                // Selecting is switched off before the active and visible states are both set to
                // false.
                editorModel.setSelecting(false);
                editorModel.active.setValue(false);
                editorModel.visible.setValue(false);
                return;
            case 21:
                ViewState viewState = (ViewState) target;
                viewState.hide();
                viewState.shown.setValue(false);
                return;
            case 22:
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.dismiss();
                dialogHolder.dismissHandler.handle();
                return;
            case 23:
                OverlayView overlayView = (OverlayView) target;
                // removeViewImmediate detaches the view before returning, unlike a deferred
                // removal, so the overlay is gone from the window manager when a() ends.
                overlayView.dispose();
                androidx.lifecycle.v0_2.i(overlayView, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            case 24:
                Window window = (Window) target;
                if (window != null) {
                    window.clearFlags(128);
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 24, including negatives, lands here and stops
                // text-to-speech playback.
                TextToSpeechPlayer textToSpeechPlayer = (TextToSpeechPlayer) target;
                // The job is cancelled and the flags are set before the engine is touched.
                // requestCount rises by one on every stop, for example from 5 to 6.
                CoroutineJob playbackJob = textToSpeechPlayer.job;
                if (playbackJob != null) {
                    playbackJob.cancel(null);
                }
                textToSpeechPlayer.job = null;
                textToSpeechPlayer.stopped = true;
                textToSpeechPlayer.speaking = false;
                textToSpeechPlayer.requestCount++;

                // A failure in stop or shutdown is reported instead of thrown, so the fields below
                // are reset even when the engine fails.
                try {
                    TextToSpeech textToSpeech = textToSpeechPlayer.tts;
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    TextToSpeech textToSpeech2 = textToSpeechPlayer.tts;
                    if (textToSpeech2 != null) {
                        textToSpeech2.shutdown();
                    }
                } catch (Throwable th) {
                    ComposeUtilsKt.report(th);
                }
                // After this point the player has no engine, is not ready and has an empty queue.
                // notifyChanged runs before state records IdleState.INSTANCE.
                textToSpeechPlayer.tts = null;
                textToSpeechPlayer.ready = false;
                textToSpeechPlayer.queue = EmptyLists.EMPTY;
                textToSpeechPlayer.notifyChanged();
                textToSpeechPlayer.state.m(null, IdleState.INSTANCE);
        }
    }
}
