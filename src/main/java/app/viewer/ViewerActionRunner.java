/*
 * Routes the result of one of five viewer actions to the work that result should start. The
 * `branch` value fixed by the chosen constructor decides which handler `invoke` runs. The handlers
 * cover a media export from a picked Uri, a PDF save to a picked destination, a redaction toggle,
 * a version comparison, and the return from a save-copy destination picker. The sixteen shared
 * fields are typed `Object` or `MutableState` and hold different things in each branch, so each
 * handler casts them back to the types its constructor stored. Most handlers read pending request
 * state from `MutableState` holders, clear it, and then either start coroutine work or show a
 * toast.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v0_2;
import app.coroutine.jobs.HashUtil;
import app.document2.ActionRegistry;
import app.document2.AdmissionDigests;
import app.document2.EditorReplayBase;
import app.document2.FileKind2;
import app.document2.Version;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.review.SafeLauncher;
import app.strings.LocalizedStrings2;
import androidx.compose.foundation.ScrollState;
import app.viewer3.ViewerViewModel;
import app.viewer3.ArtifactSupport;
import app.viewer3.CacheUtils;
import app.viewer3.ChannelHolder;
import app.viewer3.CopyResultHandler;
import app.viewer3.DocumentOpenUtils;
import app.viewer3.LaunchController;
import app.viewer3.PanelSection;
import app.viewer3.PendingCopyTarget;
import app.viewer3.ReadyState;
import app.viewer3.SaveDurability;
import app.viewer3.SuspendLoader;
import app.viewer3.VersionHistoryOwner;
import app.viewer3.ViewerActionSupport;
import app.viewer3.ViewerCommitRetryOwner;
import app.viewer3.ViewerCopyTargetOrigin;
import app.viewer3.ViewerEntryToolRequest;
import app.viewer3.ViewerReadyIoOwner;
import app.viewer3.ViewerSaveMode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import le.k_2;
import le.w_2;
import locale.IntCounterState;
import np.NPFog;
import kotlin.Pair;
import ud.o_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import we.z_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewerActionRunner implements kotlin.jvm.functions.Function1 {
    /**
     * Set by each constructor to 0, 1, 2, 3 or 4 and never changed afterwards. `invoke` has
     * explicit cases for 0 to 3, and every other value, including the 4 set by the
     * ViewerViewModel/LaunchController constructor, runs the default handler.
     */
    public final int branch;

    /**
     * Holds the Context in branches 0, 1, 3 and 4. The toast code calls `getApplicationContext()`
     * on it, and it is passed to string lookups and to the coroutine objects those branches
     * create.
     */
    public final Object appContext;

    /**
     * Holds a SafeLauncher in branch 0. In branches 1 and 3 it holds a MutableState handed on
     * unchanged to PdfFolderSaver or ImageLoadCoroutine2. In branch 4 it holds the MutableState
     * that receives the picked target Uri as a string.
     */
    public final Object callbackRef;

    /**
     * In branch 3 this holds the Job of the running comparison, which is cancelled before a new
     * one is stored. In branch 4 it holds the expected `editorSessionKey`, which is checked
     * against the ready intent and nulled on mismatch.
     */
    public final MutableState compareJobState;

    /**
     * In branch 3 this holds the Resources used for every string lookup. In branch 1 it holds the
     * File passed to PdfFolderSaver. In branch 4 it holds the expected content hash of the open
     * document.
     */
    public final MutableState compareStateA;

    /**
     * Holds the CoroutineScope in branches 0, 2 and 3, an EditorReplayBase in branch 1, and the
     * MutableIntState counter in branch 4.
     */
    public final Object contextRef;

    /**
     * Holds a SuspendLoader in branch 0, a DelegatingScope in branch 1, LocalizedStrings2 in
     * branch 2, the last saved Version in branch 3 (which may be null), and the token MutableState
     * in branch 4.
     */
    public final Object dataSource;

    /**
     * Holds the request key String in branches 0 and 1, a Function2 in branch 2, the runner's own
     * VersionHistoryOwner in branch 3, and the w_2 blocked-callback holder in branch 4.
     */
    public final Object extra;

    /**
     * In branch 2 this holds a CoroutineDispatcher. In the other branches it holds a MutableState;
     * in branch 4 that state carries a Pair of source Uri string and ViewerEntryToolRequest.
     */
    public final Object fileState;

    /**
     * In branch 0 its value must match the value uriState held before clearing. In branch 1 it
     * holds the result key. In branch 3 it holds a Boolean that gates admission. In branch 4 it
     * receives the Uri string when no document is ready yet.
     */
    public final MutableState lastUriState;

    /**
     * Set to TRUE in branch 3 just before a comparison starts. In branch 4 it is a flag read
     * through `CacheUtils.isFlagSet`, and it decides whether the launch controller is cancelled or
     * told about the new target.
     */
    public final MutableState loadingState;

    /**
     * Holds the File in branch 0, a Function1 in branches 1 and 2, the List of Versions allowed
     * for comparison in branch 3, and the LaunchController in branch 4.
     */
    public final Object payload;

    /**
     * In branch 0 this holds a Function0 that must return true before export starts. In branch 1
     * it holds the bytes to save, in branch 3 the selected VersionHistoryOwner, and in branch 4
     * the expected source Uri.
     */
    public final MutableState savedBytesState;

    /**
     * Holds the ViewerIntent in branches 0 and 1, an IntCounterState in branch 2, and the
     * ViewerViewModel in branches 3 and 4.
     */
    public final Object viewModel;

    /**
     * In branch 0 this is a pending marker, cleared on every result. In branch 1 it holds the
     * SaveRequest and in branch 2 the AnnotatedText. In branch 3 it is a flag cleared first. In
     * branch 4 it holds the save-mode name and is nulled whenever the pick is consumed.
     */
    public final MutableState uriState;

    /**
     * In branch 3 this receives the current VersionHistoryOwner when a comparison starts. In
     * branch 4 it holds the Resources used for that branch's toast messages.
     */
    public final MutableState versionState;

    /**
     * Builds the branch 3 version-comparison runner. The `version` argument becomes the saved
     * baseline, which may be null. `list` is the set of versions a picked Version must belong to
     * before any comparison runs.
     */
    public ViewerActionRunner(ViewerViewModel appContainer, VersionHistoryOwner versionHistoryOwner, List list, Context context, Version version, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState uriState, MutableState lastUriState, MutableState savedBytesState, MutableState compareStateA, MutableState compareJobState, MutableState loadingState, MutableState versionState, MutableState fileState, MutableState callbackRef) {
        this.branch = 3;
        this.viewModel = appContainer;
        this.extra = versionHistoryOwner;
        this.payload = list;
        this.appContext = context;
        this.dataSource = version;
        this.contextRef = coroutineScope;
        this.uriState = uriState;
        this.lastUriState = lastUriState;
        this.savedBytesState = savedBytesState;
        this.compareStateA = compareStateA;
        this.compareJobState = compareJobState;
        this.loadingState = loadingState;
        this.versionState = versionState;
        this.fileState = fileState;
        this.callbackRef = callbackRef;
    }

    /**
     * Branch 2 constructor. appContext holds a TextHistory and callbackRef holds a
     * androidx.compose.foundation.ScrollState, not what the field names suggest.
     */
    public ViewerActionRunner(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState uriState, MutableState lastUriState, IntCounterState counterState, CoroutineDispatcher action, kotlin.jvm.functions.Function2 extra, kotlin.jvm.functions.Function1 payload, LocalizedStrings2 strings, MutableState savedBytesState, TextHistory textHistory, MutableState compareStateA, androidx.compose.foundation.ScrollState scrollState, MutableState compareJobState, MutableState loadingState, MutableState versionState) {
        this.branch = 2;
        this.contextRef = coroutineScope;
        this.uriState = uriState;
        this.lastUriState = lastUriState;
        this.viewModel = counterState;
        this.fileState = action;
        this.extra = extra;
        this.payload = payload;
        this.dataSource = strings;
        this.savedBytesState = savedBytesState;
        this.appContext = textHistory;
        this.compareStateA = compareStateA;
        this.callbackRef = scrollState;
        this.compareJobState = compareJobState;
        this.loadingState = loadingState;
        this.versionState = versionState;
    }

    /**
     * The argument type depends on the branch: a Uri, which may be null, for branches 0, 1 and 4,
     * a Boolean for branch 2, and a non-null Version for branch 3. Every branch returns `o_2.a`
     * except branch 2, which reports whether it acted.
     */
    @Override
    public final Object invoke(Object p0) {
        // Each branch handles the result of a different viewer action.
        switch (this.branch) {
            case 0: {
                // The previous marker is read before uriState is cleared, because clearing first
                // would lose the value the match test needs.
                Uri uri = (Uri) p0;
                Object value = this.uriState.getValue();
                // Cleared whatever the Uri is, so a cancelled pick (null Uri) still leaves no
                // stale marker behind.
                this.uriState.setValue(null);
                // Export runs only when three conditions hold: a Uri was returned, the old marker
                // matches lastUriState under `k_2.c`, and the Function0 stored in savedBytesState
                // returns true.
                if (uri != null && k_2.c(value, this.lastUriState.getValue()) && ((Boolean) ((kotlin.jvm.functions.Function0) this.savedBytesState.getValue()).invoke()).booleanValue()) {
                    // Starts the export with MIME type "video/mp4". The file name comes from the
                    // intent's display name through `AdmissionDigests.sanitizeFileName`, with
                    // "combined" and "mp4" as its other arguments. The picked Uri is wrapped in
                    // ConcatSecond.
                    MediaExport.startExport((String) this.extra, (File) this.payload, (kotlinx.coroutines.CoroutineScope) this.contextRef, this.compareStateA, this.compareJobState, this.loadingState, this.uriState, this.savedBytesState, (SuspendLoader) this.dataSource, (ViewerIntent) this.viewModel, (Context) this.appContext, (SafeLauncher) this.callbackRef, this.lastUriState, this.versionState, (MutableState) this.fileState, new ConcatSecond(uri), "video/mp4", AdmissionDigests.sanitizeFileName(((ViewerIntent) this.viewModel).displayName, "combined", "mp4"));
                }
                return o_2.a;
            }
            case 1: {
                Uri uri = (Uri) p0;
                // The pending request and its key are both read first and then cleared before any
                // check. A rejected or cancelled result therefore cannot be replayed later.
                SaveRequest request = (SaveRequest) this.uriState.getValue();
                String key = (String) this.lastUriState.getValue();
                this.uriState.setValue(null);
                this.lastUriState.setValue(null);
                // The key must equal the request key given to the constructor. A result that
                // belongs to a different save request is dropped with nothing started.
                if (uri != null && request != null && key != null && key.equals(this.extra)) {
                    // The bytes and file are read at delivery time and may be null. They are
                    // passed on to PdfFolderSaver without checks here.
                    byte[] bytes = (byte[]) this.savedBytesState.getValue();
                    File file = (File) this.compareStateA.getValue();
                    String displayName = ((ViewerIntent) this.viewModel).displayName;
                    // Runs PdfFolderSaver through `DelegatingScope.launchUndispatched`, with the
                    // picked Uri, the key, the request and the editor replay base.
                    DelegatingScope.launchUndispatched((DelegatingScope) this.dataSource, new PdfFolderSaver(this.compareJobState, key, displayName, request, (Context) this.appContext, uri, this.loadingState, this.versionState, (MutableState) this.fileState, (MutableState) this.callbackRef, bytes, file, (EditorReplayBase) this.contextRef, (kotlin.jvm.functions.Function1) this.payload, null), 1);
                }
                return o_2.a;
            }
            case 2: {
                boolean enabled = (Boolean) p0;
                // The annotated text is used only if its range still matches the range in
                // lastUriState, so a toggle aimed at an older selection does nothing.
                AnnotatedText annotatedText = (AnnotatedText) this.uriState.getValue();
                AnnotatedText text = null;
                if (annotatedText != null && k_2.c(annotatedText.range, this.lastUriState.getValue())) {
                    text = annotatedText;
                }
                if (text != null) {
                    // Starts RedactionFlow through `z_2.w` with the requested enabled flag and
                    // this branch's strings, dispatcher, history and scroll state.
                    z_2.w((kotlinx.coroutines.CoroutineScope) this.contextRef, null, null, new RedactionFlow(text, enabled, (IntCounterState) this.viewModel, (CoroutineDispatcher) this.fileState, (kotlin.jvm.functions.Function2) this.extra, (kotlin.jvm.functions.Function1) this.payload, (LocalizedStrings2) this.dataSource, this.savedBytesState, this.lastUriState, (TextHistory) this.appContext, this.compareStateA, (androidx.compose.foundation.ScrollState) this.callbackRef, this.compareJobState, this.loadingState, this.versionState, null), 3);
                }
                // Reports whether a redaction was started. For example, if uriState holds null,
                // nothing launches and the result is false.
                return Boolean.valueOf(text != null);
            }
            case 3: {
                Version version = (Version) p0;
                k_2.g(version, "version");
                // The flag in uriState is cleared first, so it ends up false on every path below,
                // including the failure toasts.
                CacheUtils.setFlag(this.uriState, false);
                ViewerViewModel appContainer = (ViewerViewModel) this.viewModel;
                Context context = (Context) this.appContext;
                Version savedVersion = (Version) this.dataSource;
                Object current = appContainer.readyFlow.g.getValue();
                // Comparison needs a ReadyState. Any other value read through `readyFlow.g` leaves
                // readyState null and leads to the failure toast.
                ReadyState readyState = current instanceof ReadyState ? (ReadyState) current : null;
                VersionHistoryOwner currentOwner = readyState != null ? ViewerActionSupport.versionOwnerOf(readyState) : null;
                // Admission needs the Boolean in lastUriState to be true, a ready state, and
                // `ViewerActionSupport.isAdmitted` on its ledger and admission flags.
                boolean admitted = (Boolean) this.lastUriState.getValue() && readyState != null && ViewerActionSupport.isAdmitted(readyState.ledgerManaged, readyState.contentAdmissionGranted);
                VersionHistoryOwner selectedOwner = (VersionHistoryOwner) this.savedBytesState.getValue();
                String sourceKey = version.sourceKey;
                // Four checks must pass to continue: canCompare accepts the runner's owner, the
                // selected owner, the current owner and the version's source key; the version is
                // in the allowed list; and a ready state exists. Otherwise the failure toast at
                // the end is shown.
                if (ViewerActionSupport.canCompare((VersionHistoryOwner) this.extra, selectedOwner, currentOwner, sourceKey) && ((List) this.payload).contains(version) && readyState != null) {
                    ViewerIntent viewerIntent = readyState.intent;
                    // A missing current owner or a lack of admission also falls through to the
                    // "compare failed" toast.
                    if (currentOwner != null && admitted) {
                        // While a save is in progress the comparison is refused with a "wait for
                        // save" toast, and no job is started.
                        if (readyState.saving) {
                            String message = InputUtilsKt.getStringChecked((Resources) this.compareStateA.getValue(), R.string.viewer_wait_save, "getString(...)", context, "context");
                            // Cancels the previous toast, which ToastHelper holds only weakly,
                            // before showing the new one, so messages replace each other instead
                            // of queueing up.
                            Reference previousRef = ToastHelper.currentToast;
                            if (previousRef != null) {
                                Toast previous = (Toast) previousRef.get();
                                if (previous != null) {
                                    previous.cancel();
                                }
                            }
                            // A duration of 1 is Toast.LENGTH_LONG.
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                            ToastHelper.currentToast = new WeakReference(toast);
                            toast.show();
                        } else {
                            FileKind2 kind = readyState.effectiveKind;
                            Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                            k_2.g(kind, "kind");
                            // Only kinds in `ActionRegistry.readAloudKinds` can be compared. Any
                            // other kind gets the "unsupported type" toast.
                            if (ActionRegistry.readAloudKinds.contains(kind)) {
                                boolean dirty = readyState.isDirty;
                                // For a dirty document, the saved version is kept only if its
                                // source key, content hash and size all match the current owner
                                // and intent. For example, a saved size of 1024 against an intent
                                // size of 2048 drops it.
                                if (dirty) {
                                    long sizeBytes = viewerIntent.sizeBytes;
                                    if (savedVersion == null || !k_2.c(savedVersion.sourceKey, currentOwner.sourceUri) || !k_2.c(savedVersion.contentHash, currentOwner.baseHash) || savedVersion.sizeBytes != sizeBytes) {
                                        savedVersion = null;
                                    }
                                } else {
                                    // A clean document compares against its current content, so
                                    // the saved baseline is discarded.
                                    savedVersion = null;
                                }
                                // The comparison proceeds when the document is clean, or when it
                                // is dirty but has a matching saved baseline.
                                if (!dirty || savedVersion != null) {
                                    String title = ((Resources) this.compareStateA.getValue()).getString(NPFog.d(2132456017), viewerIntent.displayName);
                                    k_2.f(title, "getString(...)");
                                    // The label names the last saved copy for dirty documents and
                                    // the current copy otherwise, formatted with the display name.
                                    String label = ((Resources) this.compareStateA.getValue()).getString(dirty ? R.string.versions_compare_last_saved_label : R.string.versions_compare_current_label, viewerIntent.displayName);
                                    k_2.f(label, "getString(...)");
                                    // Any earlier comparison job is cancelled so that only one
                                    // runs from this state.
                                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.compareJobState.getValue();
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    this.loadingState.setValue(Boolean.TRUE);
                                    this.versionState.setValue(currentOwner);
                                    // Loading is set and the owner is recorded before the new
                                    // ImageLoadCoroutine2 starts. The value returned by `z_2.w`
                                    // replaces the cancelled job in compareJobState.
                                    this.compareJobState.setValue(z_2.w((kotlinx.coroutines.CoroutineScope) this.contextRef, null, null, new ImageLoadCoroutine2(appContainer, currentOwner, context, readyState, version, savedVersion, title, label, (MutableState) this.fileState, this.lastUriState, this.versionState, this.loadingState, this.compareJobState, (MutableState) this.callbackRef, this.compareStateA, null), 3));
                                } else {
                                    // This path is reached when the document is dirty but no saved
                                    // version matches it, so there is no baseline to compare
                                    // against.
                                    String message = InputUtilsKt.getStringChecked((Resources) this.compareStateA.getValue(), R.string.versions_compare_saved_base_unavailable, "getString(...)", context, "context");
                                    Reference previousRef = ToastHelper.currentToast;
                                    if (previousRef != null) {
                                        Toast previous = (Toast) previousRef.get();
                                        if (previous != null) {
                                            previous.cancel();
                                        }
                                    }
                                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                    ToastHelper.currentToast = new WeakReference(toast);
                                    toast.show();
                                }
                            } else {
                                String message = InputUtilsKt.getStringChecked((Resources) this.compareStateA.getValue(), R.string.viewer_compare_unsupported_type, "getString(...)", context, "context");
                                Reference previousRef = ToastHelper.currentToast;
                                if (previousRef != null) {
                                    Toast previous = (Toast) previousRef.get();
                                    if (previous != null) {
                                        previous.cancel();
                                    }
                                }
                                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                ToastHelper.currentToast = new WeakReference(toast);
                                toast.show();
                            }
                        }
                        return o_2.a;
                    }
                }
                // Shared failure path for a rejected version, a missing ready state, a missing
                // owner or no admission.
                String message = InputUtilsKt.getStringChecked((Resources) this.compareStateA.getValue(), R.string.versions_compare_failed, "getString(...)", context, "context");
                Reference previousRef = ToastHelper.currentToast;
                if (previousRef != null) {
                    Toast previous = (Toast) previousRef.get();
                    if (previous != null) {
                        previous.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                ToastHelper.currentToast = new WeakReference(toast);
                toast.show();
                return o_2.a;
            }
            default: {
                // A null Uri means the destination pick returned nothing, and it is handled as a
                // cancel further down.
                Uri uri = (Uri) p0;
                ViewerViewModel appContainer = (ViewerViewModel) this.viewModel;
                Context context = (Context) this.appContext;
                w_2 blockedCallback = (w_2) this.extra;
                LaunchController launchController = (LaunchController) this.payload;
                MutableState entryToolState = (MutableState) this.fileState;
                MutableIntState counterState = (MutableIntState) this.contextRef;
                MutableState tokenState = (MutableState) this.dataSource;
                MutableState targetUriState = (MutableState) this.callbackRef;
                String modeName = (String) this.uriState.getValue();
                ViewerSaveMode.Companion.getClass();
                // Resolves the stored mode name to a ViewerSaveMode. The result may be null, which
                // later leads to the "resume save failed" toast.
                ViewerSaveMode saveMode = SaveDurability.findByName(modeName);
                kotlinx.coroutines.flow.StateFlow readyFlow = appContainer.readyFlow;
                SavedStateHandle savedState = appContainer.savedState;
                kotlinx.coroutines.flow.MutableStateFlow pendingFlow = appContainer.pendingFlow;
                Object current = readyFlow.g.getValue();
                ReadyState readyState = current instanceof ReadyState ? (ReadyState) current : null;
                // With no ready document yet, only the picked Uri string is recorded. The pending
                // state is left as it is so that it can be applied once the document is ready.
                if (readyState == null && uri != null) {
                    this.lastUriState.setValue(uri.toString());
                } else {
                    if (readyState != null) {
                        ViewerIntent viewerIntent = readyState.intent;
                        // The pick is applied only if the expected source Uri, hash and editor
                        // session key all match the ready intent. Any mismatch, or a null Uri with
                        // no ready state, goes to the cleanup at the end.
                        if (k_2.c(this.savedBytesState.getValue(), viewerIntent.sourceUri) && k_2.c(this.compareStateA.getValue(), viewerIntent.hash) && k_2.c(this.compareJobState.getValue(), viewerIntent.editorSessionKey)) {
                            // If the view model resumes a pending save from this Uri, the pick is
                            // consumed, and the launch controller is cancelled only when the
                            // loading flag is set.
                            if (uri != null && appContainer.resumePendingSave(true)) {
                                if (CacheUtils.isFlagSet(this.loadingState)) {
                                    launchController.cancel();
                                }
                                this.uriState.setValue(null);
                                this.savedBytesState.setValue(null);
                            } else {
                                // Documents that are not admitted cannot take a copy yet, so the
                                // pick is discarded with the "save copy after open" message.
                                if (uri != null && !ViewerActionSupport.isAdmitted(readyState.ledgerManaged, readyState.contentAdmissionGranted)) {
                                    this.uriState.setValue(null);
                                    this.savedBytesState.setValue(null);
                                    launchController.cancel();
                                    String message = InputUtilsKt.getStringChecked((Resources) this.versionState.getValue(), R.string.viewer_verified_save_copy_after_open, "getString(...)", context, "context");
                                    Reference previousRef = ToastHelper.currentToast;
                                    if (previousRef != null) {
                                        Toast previous = (Toast) previousRef.get();
                                        if (previous != null) {
                                            previous.cancel();
                                        }
                                    }
                                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                    ToastHelper.currentToast = new WeakReference(toast);
                                    toast.show();
                                    return o_2.a;
                                }
                                PanelSection syncTiming = PanelSection.SyncTiming;
                                // A cancelled pick clears a SyncTiming entry tool. It resets the
                                // pending request or cancels the launch only when the save mode
                                // asks for that.
                                if (uri == null) {
                                    kotlin.Pair entryTool = (kotlin.Pair) entryToolState.getValue();
                                    ViewerEntryToolRequest request = entryTool != null ? (ViewerEntryToolRequest) entryTool.getSecond() : null;
                                    if ((request != null ? request.tool : null) == syncTiming) {
                                        entryToolState.setValue(null);
                                    }
                                    if (saveMode != null && saveMode.resetsPendingOnCancel) {
                                        appContainer.setPendingRequest(null);
                                    }
                                    if (saveMode != null && saveMode.reopensSavedCopy) {
                                        launchController.cancel();
                                    }
                                    this.uriState.setValue(null);
                                    this.savedBytesState.setValue(null);
                                } else {
                                    Object pendingValue = pendingFlow.getValue();
                                    ReadyState pendingState = pendingValue instanceof ReadyState ? (ReadyState) pendingValue : null;
                                    ViewerIntent pendingIntent = pendingState != null ? pendingState.intent : null;
                                    if (pendingIntent == null) {
                                        // Falls back to the intent stored in SavedStateHandle when
                                        // the pending flow holds no ready state.
                                        pendingIntent = ViewerViewModel.readIntent(savedState);
                                    }
                                    if (pendingIntent != null) {
                                        FileKind2 pendingKind = pendingIntent.kind;
                                        // Verified media cannot be saved this way. The pick is
                                        // dropped, a short toast is shown (0 is
                                        // Toast.LENGTH_SHORT), and the Function1 held in
                                        // `blockedCallback.g` is given the ready state if present.
                                        if (pendingKind != null && ArtifactSupport.isVerifiedMedia(pendingKind)) {
                                            this.uriState.setValue(null);
                                            this.savedBytesState.setValue(null);
                                            launchController.cancel();
                                            String message = InputUtilsKt.getStringChecked((Resources) this.versionState.getValue(), R.string.viewer_choose_verified_media_export, "getString(...)", context, "context");
                                            Reference previousRef = ToastHelper.currentToast;
                                            if (previousRef != null) {
                                                Toast previous = (Toast) previousRef.get();
                                                if (previous != null) {
                                                    previous.cancel();
                                                }
                                            }
                                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                                            ToastHelper.currentToast = new WeakReference(toast);
                                            toast.show();
                                            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) blockedCallback.g;
                                            if (callback != null) {
                                                callback.invoke(readyState);
                                            }
                                            return o_2.a;
                                        }
                                    }
                                    if (saveMode != null) {
                                        ViewerCommitRetryOwner retryOwner = CacheUtils.commitRetryOwner(readyState);
                                        // The counter value is captured now, and a fresh token
                                        // object is stored before any copy starts. Both go to
                                        // CopyResultHandler together with tokenState.
                                        int count = counterState.getIntValue();
                                        Object token = new Object();
                                        tokenState.setValue(token);
                                        // When the loading flag is set, the target Uri is recorded
                                        // and the current channel holder, if any, is signalled.
                                        if (CacheUtils.isFlagSet(this.loadingState)) {
                                            targetUriState.setValue(uri.toString());
                                            ChannelHolder holder = launchController.getCurrent();
                                            if (holder != null) {
                                                holder.channel.i(o_2.a);
                                            }
                                        }
                                        CopyResultHandler copyResultHandler = new CopyResultHandler(token, appContainer, retryOwner, uri, saveMode, count, context, tokenState, this.uriState, this.savedBytesState, entryToolState, counterState, launchController, this.versionState);
                                        kotlin.Pair entryTool = (kotlin.Pair) entryToolState.getValue();
                                        if (entryTool != null) {
                                            ViewerEntryToolRequest entryToolRequest = (ViewerEntryToolRequest) entryTool.getSecond();
                                            // When the mode reopens the saved copy and a
                                            // SyncTiming entry tool points at the old source, the
                                            // tool is moved over to the new target Uri.
                                            if (saveMode.reopensSavedCopy && k_2.c(entryTool.getFirst(), viewerIntent.sourceUri) && entryToolRequest.tool == syncTiming) {
                                                entryToolState.setValue(new kotlin.Pair(uri.toString(), entryTool.getSecond()));
                                            }
                                        }
                                        String target = uri.toString();
                                        k_2.f(target, "toString(...)");
                                        PendingCopyTarget pendingCopyTarget = appContainer.getPendingCopyTarget();
                                        if (pendingCopyTarget != null) {
                                            // A copy already pending for the same target and
                                            // purpose is awaited with this handler. A pending copy
                                            // for anything else makes this pick report false.
                                            if (pendingCopyTarget.targetUri.equals(target) && pendingCopyTarget.purpose == saveMode) {
                                                appContainer.awaitPendingCopy(pendingCopyTarget.operationId, copyResultHandler);
                                                return o_2.a;
                                            }
                                            copyResultHandler.invoke(Boolean.FALSE);
                                            return o_2.a;
                                        }
                                        // A non-null pendingKey means an import is already
                                        // running, so this pick reports false.
                                        if (appContainer.pendingKey != null) {
                                            copyResultHandler.invoke(Boolean.FALSE);
                                            return o_2.a;
                                        }
                                        Object latestValue = pendingFlow.getValue();
                                        ReadyState latestState = latestValue instanceof ReadyState ? (ReadyState) latestValue : null;
                                        ViewerIntent latestIntent = latestState != null ? latestState.intent : null;
                                        if (latestIntent == null) {
                                            latestIntent = ViewerViewModel.readIntent(savedState);
                                        }
                                        if (latestIntent == null) {
                                            copyResultHandler.invoke(Boolean.FALSE);
                                            return o_2.a;
                                        }
                                        if (ArtifactSupport.isVerifiedMedia(latestIntent.kind)) {
                                            copyResultHandler.invoke(Boolean.FALSE);
                                            return o_2.a;
                                        }
                                        // A new import starts only when the intent has no cached
                                        // reopen session and `CacheUtils.shouldCopyToTarget`
                                        // approves the source and target pair.
                                        if (latestIntent.cachedReopenSessionId == null) {
                                            boolean cachedSnapshot = latestIntent.cachedSnapshot;
                                            if (CacheUtils.shouldCopyToTarget(latestIntent.sourceUri, target, cachedSnapshot)) {
                                                String key = HashUtil.randomId("toString(...)");
                                                ViewerCopyTargetOrigin viewerCopyTargetOrigin = new ViewerCopyTargetOrigin(latestIntent.sourceUri, latestIntent.hash, latestIntent.sizeBytes, latestIntent.stagedPath, latestIntent.kind, latestIntent.cachedSnapshot);
                                                ViewerReadyIoOwner ioOwner = latestState != null ? CacheUtils.readyIoOwner(latestState) : null;
                                                // pendingKey is set before ImportCoroutine2
                                                // launches. A second pick arriving meanwhile is
                                                // therefore refused by the check above.
                                                appContainer.pendingKey = key;
                                                z_2.w(v0_2.g(appContainer), null, null, new ImportCoroutine2(target, appContainer, key, copyResultHandler, viewerCopyTargetOrigin, ioOwner, latestIntent, saveMode, null, 15), 3);
                                                return o_2.a;
                                            }
                                        }
                                        Object snapshotValue = pendingFlow.getValue();
                                        ReadyState snapshotState = snapshotValue instanceof ReadyState ? (ReadyState) snapshotValue : null;
                                        if (snapshotState != null) {
                                            // Otherwise the pending ready state is replaced by a
                                            // copy that carries the read-only snapshot notice, and
                                            // the pick reports false.
                                            pendingFlow.setValue(ReadyState.copy$default(snapshotState, null, null, null, false, false, null, null, null, false, false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, "This verified cached snapshot is read-only. Save a copy to keep changes.", false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -2097153, -1, 1));
                                        }
                                        copyResultHandler.invoke(Boolean.FALSE);
                                        return o_2.a;
                                    }
                                    // Reached when the save mode is unknown: the pick is
                                    // discarded, the launch is cancelled and a "resume save
                                    // failed" toast is shown.
                                    this.uriState.setValue(null);
                                    this.savedBytesState.setValue(null);
                                    launchController.cancel();
                                    String message = InputUtilsKt.getStringChecked((Resources) this.versionState.getValue(), R.string.viewer_resume_save_failed, "getString(...)", context, "context");
                                    Reference previousRef = ToastHelper.currentToast;
                                    if (previousRef != null) {
                                        Toast previous = (Toast) previousRef.get();
                                        if (previous != null) {
                                            previous.cancel();
                                        }
                                    }
                                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                    ToastHelper.currentToast = new WeakReference(toast);
                                    toast.show();
                                }
                            }
                            return o_2.a;
                        }
                    }
                    // Identity mismatch or no ready state: the launch is cancelled if the loading
                    // flag is set, and the mode and all three expected identity values are
                    // cleared.
                    if (CacheUtils.isFlagSet(this.loadingState)) {
                        launchController.cancel();
                    }
                    this.uriState.setValue(null);
                    this.savedBytesState.setValue(null);
                    this.compareStateA.setValue(null);
                    this.compareJobState.setValue(null);
                }
                return o_2.a;
            }
        }
    }

    /**
     * Builds the branch 0 export runner. The request key is stored in `extra` and the File in
     * `payload`, which is not the order of the parameters.
     */
    public ViewerActionRunner(Context context, ViewerIntent viewerIntent, MutableState uriState, MutableState lastUriState, MutableState savedBytesState, MutableState compareStateA, MutableState compareJobState, MutableState loadingState, MutableState versionState, MutableState fileState, File file, String requestKey, SafeLauncher safeLauncher, kotlinx.coroutines.CoroutineScope coroutineScope, SuspendLoader suspendLoader) {
        this.branch = 0;
        this.viewModel = viewerIntent;
        this.uriState = uriState;
        this.lastUriState = lastUriState;
        this.savedBytesState = savedBytesState;
        this.extra = requestKey;
        this.payload = file;
        this.contextRef = coroutineScope;
        this.compareStateA = compareStateA;
        this.compareJobState = compareJobState;
        this.loadingState = loadingState;
        this.dataSource = suspendLoader;
        this.appContext = context;
        this.callbackRef = safeLauncher;
        this.versionState = versionState;
        this.fileState = fileState;
    }

    /**
     * Builds the branch 4 runner that handles the save-copy destination picker. The counter, token
     * and target-Uri states land in `contextRef`, `dataSource` and `callbackRef`.
     */
    public ViewerActionRunner(ViewerViewModel appContainer, Context context, w_2 callbackHolder, LaunchController launchController, MutableState uriState, MutableState lastUriState, MutableState savedBytesState, MutableState compareStateA, MutableState compareJobState, MutableState loadingState, MutableState versionState, MutableState fileState, MutableIntState counterState, MutableState tokenState, MutableState targetUriState) {
        this.branch = 4;
        this.viewModel = appContainer;
        this.appContext = context;
        this.extra = callbackHolder;
        this.payload = launchController;
        this.uriState = uriState;
        this.lastUriState = lastUriState;
        this.savedBytesState = savedBytesState;
        this.compareStateA = compareStateA;
        this.compareJobState = compareJobState;
        this.loadingState = loadingState;
        this.versionState = versionState;
        this.fileState = fileState;
        this.contextRef = counterState;
        this.dataSource = tokenState;
        this.callbackRef = targetUriState;
    }

    /**
     * Builds the branch 1 PDF save runner. The DelegatingScope goes into `dataSource`, and the
     * EditorReplayBase goes into `contextRef` for PdfFolderSaver.
     */
    public ViewerActionRunner(String requestKey, kotlin.jvm.functions.Function1 payload, EditorReplayBase editorReplayBase, ViewerIntent viewerIntent, DelegatingScope delegatingScope, MutableState uriState, MutableState lastUriState, MutableState savedBytesState, MutableState compareStateA, MutableState compareJobState, Context context, MutableState loadingState, MutableState versionState, MutableState fileState, MutableState callbackRef) {
        this.branch = 1;
        this.extra = requestKey;
        this.payload = payload;
        this.contextRef = editorReplayBase;
        this.viewModel = viewerIntent;
        this.dataSource = delegatingScope;
        this.uriState = uriState;
        this.lastUriState = lastUriState;
        this.savedBytesState = savedBytesState;
        this.compareStateA = compareStateA;
        this.compareJobState = compareJobState;
        this.appContext = context;
        this.loadingState = loadingState;
        this.versionState = versionState;
        this.fileState = fileState;
        this.callbackRef = callbackRef;
    }
}
