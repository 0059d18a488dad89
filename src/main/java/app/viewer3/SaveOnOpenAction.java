/*
 * Acts on a Uri passed in, where null runs a cleanup path instead of a save. First, a pending
 * request is kept only if hashState, sessionIdState and pathState still agree with the current
 * ReadyState's intent. A non-null Uri is then refused when admission, verified media or an
 * unresolved BorderSpec rules it out; a refusal resets the preview states and shows a toast. An
 * accepted Uri gets a fresh owner token and a SyncResultHandler. That handler is then passed to a
 * matching pending share, driven by a FileActionCoroutine when the cached copy needs a refresh, or
 * called directly with FALSE.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.document2.FileKind2;
import app.document2.ViewerIntent;
import database.FileActionCoroutine;
import helpers.SurfaceOutput;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Each MutableState is shared with whoever built this object, so every write here is visible to
 * the readers of that state. Apart from these references the object keeps no state of its own.
 */
public final class SaveOnOpenAction implements kotlin.jvm.functions.Function1 {
    public final ViewerModel viewModel;
    public final Context context;
    public final ae.x_2 resultCallback;
    /**
     * sourceUriState, hashState, sessionIdState and pathState together describe the pending
     * request. sourceUriState feeds DurableFiles.resolve, and the other three are checked against
     * the snapshot's intent.
     */
    public final androidx.compose.runtime.MutableState sourceUriState;
    public final androidx.compose.runtime.MutableState lastUriState;
    public final androidx.compose.runtime.MutableState hashState;
    public final androidx.compose.runtime.MutableState sessionIdState;
    public final androidx.compose.runtime.MutableState pathState;
    public final androidx.compose.runtime.MutableState mediaStateP;
    public final androidx.compose.runtime.MutableState mediaStateQ;
    public final androidx.compose.runtime.MutableState mediaStateR;
    public final androidx.compose.runtime.MutableState mediaStateS;
    public final androidx.compose.runtime.MutableState mediaStateT;
    public final androidx.compose.runtime.MutableState mediaStateU;
    public final androidx.compose.runtime.MutableState mediaStateV;
    public final androidx.compose.runtime.MutableState mediaStateW;
    public final androidx.compose.runtime.MutableState mediaStateX;
    public final androidx.compose.runtime.MutableState mediaStateY;
    public final androidx.compose.runtime.MutableState mediaStateZ;
    public final androidx.compose.runtime.MutableState exportStateA;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState snapshotState;
    public final androidx.compose.runtime.MutableIntState retryCounter;
    public final androidx.compose.runtime.MutableState ownerTokenState;

    public SaveOnOpenAction(ViewerModel viewModel, Context context, ae.x_2 resultCallback, androidx.compose.runtime.MutableState sourceUriState, androidx.compose.runtime.MutableState lastUriState, androidx.compose.runtime.MutableState hashState, androidx.compose.runtime.MutableState sessionIdState, androidx.compose.runtime.MutableState pathState, androidx.compose.runtime.MutableState mediaStateP, androidx.compose.runtime.MutableState mediaStateQ, androidx.compose.runtime.MutableState mediaStateR, androidx.compose.runtime.MutableState mediaStateS, androidx.compose.runtime.MutableState mediaStateT, androidx.compose.runtime.MutableState mediaStateU, androidx.compose.runtime.MutableState mediaStateV, androidx.compose.runtime.MutableState mediaStateW, androidx.compose.runtime.MutableState mediaStateX, androidx.compose.runtime.MutableState mediaStateY, androidx.compose.runtime.MutableState mediaStateZ, androidx.compose.runtime.MutableState exportStateA, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState snapshotState, androidx.compose.runtime.MutableIntState retryCounter, androidx.compose.runtime.MutableState ownerTokenState) {
        this.viewModel = viewModel;
        this.context = context;
        this.resultCallback = resultCallback;
        this.sourceUriState = sourceUriState;
        this.lastUriState = lastUriState;
        this.hashState = hashState;
        this.sessionIdState = sessionIdState;
        this.pathState = pathState;
        this.mediaStateP = mediaStateP;
        this.mediaStateQ = mediaStateQ;
        this.mediaStateR = mediaStateR;
        this.mediaStateS = mediaStateS;
        this.mediaStateT = mediaStateT;
        this.mediaStateU = mediaStateU;
        this.mediaStateV = mediaStateV;
        this.mediaStateW = mediaStateW;
        this.mediaStateX = mediaStateX;
        this.mediaStateY = mediaStateY;
        this.mediaStateZ = mediaStateZ;
        this.exportStateA = exportStateA;
        this.resourcesState = resourcesState;
        this.snapshotState = snapshotState;
        this.retryCounter = retryCounter;
        this.ownerTokenState = ownerTokenState;
    }

    /**
     * Always returns kd.o_2.a. Every outcome shows up only as state writes, toasts, callbacks or
     * the SyncResultHandler.
     */
    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        BorderSpec.Companion.getClass();
        // Resolved before any branching. A null spec is only rejected later, after the admission
        // and verified-media checks, so their messages take precedence.
        BorderSpec spec = DurableFiles.resolve((String) this.sourceUriState.getValue());
        // This read uses documentFlow.h, while the later lookups read mutableDocumentFlow.
        Object currentValue = this.viewModel.documentFlow.h.getValue();
        // Any value that is not a ReadyState counts as no snapshot.
        ReadyState snapshot = currentValue instanceof ReadyState ? (ReadyState) currentValue : null;
        ViewerIntent intent = snapshot != null ? snapshot.intent : null;
        // With no document loaded, the Uri is only remembered in lastUriState, and the request
        // states are left untouched.
        if (snapshot == null && uri != null) {
            this.lastUriState.setValue(uri.toString());
        } else if (snapshot == null || !ae.l_2.c((String) this.hashState.getValue(), intent.uri) || !ae.l_2.c((String) this.sessionIdState.getValue(), intent.sessionId) || !ae.l_2.c((String) this.pathState.getValue(), intent.path)) {
            this.sourceUriState.setValue(null);
            this.hashState.setValue(null);
            this.sessionIdState.setValue(null);
            this.pathState.setValue(null);
        } else if (uri != null && this.viewModel.isSaveBlocked()) {
            this.sourceUriState.setValue(null);
            this.hashState.setValue(null);
        } else {
            // From here on the snapshot is non-null.
            Context context = this.context;
            androidx.compose.runtime.MutableState mutableState = this.mediaStateP;
            androidx.compose.runtime.MutableState mutableState2 = this.mediaStateQ;
            androidx.compose.runtime.MutableState mutableState3 = this.mediaStateR;
            androidx.compose.runtime.MutableState mutableState4 = this.mediaStateS;
            androidx.compose.runtime.MutableState mutableState5 = this.mediaStateT;
            androidx.compose.runtime.MutableState mutableState6 = this.mediaStateU;
            androidx.compose.runtime.MutableState mutableState7 = this.mediaStateV;
            androidx.compose.runtime.MutableState mutableState8 = this.mediaStateW;
            androidx.compose.runtime.MutableState mutableState9 = this.mediaStateX;
            androidx.compose.runtime.MutableState mutableState10 = this.mediaStateY;
            androidx.compose.runtime.MutableState mutableState11 = this.mediaStateZ;
            androidx.compose.runtime.MutableState mutableState12 = this.exportStateA;
            androidx.compose.runtime.MutableState mutableState13 = this.resourcesState;
            // Rejects a non-null uri when ledgerManaged and contentAdmissionGranted fail CompareHelpers.implies.
            // The preview states are reset and a long toast is shown.
            if (uri != null && !CompareHelpers.implies(snapshot.ledgerManaged, snapshot.contentAdmissionGranted)) {
                this.sourceUriState.setValue(null);
                this.hashState.setValue(null);
                DocumentSupport.resetPreviewState(mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12);
                String message = StringHelper.getResourceString((Resources) mutableState13.getValue(), R.string.viewer_verified_save_copy_after_open, "getString(...)", context, "context");
                // Only one toast is shown at a time
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast previousToast = (Toast) previous.get();
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG, against LENGTH_SHORT for the verified-media
                // message. Storing the new toast in lastToast lets the next message cancel it.
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return kd.o_2.a;
            }
            // This mode is compared with the LayoutScope in snapshotState, both when clearing on a
            // null Uri and when rebinding to a chosen Uri.
            PageSettings pageSettings = PageSettings.SyncTiming;
            androidx.compose.runtime.MutableState mutableState14 = this.snapshotState;
            // A null Uri ends the request. A SyncTiming entry in snapshotState is dropped, the
            // spec flags decide whether the save target and previews are reset, and the source and
            // hash states are cleared.
            if (uri == null) {
                kotlin.Pair pair2 = (kotlin.Pair) mutableState14.getValue();
                LayoutScope layoutScope;
                PageSettings pageSettings2;
                // A missing pair or a null LayoutScope counts as no mode, which never equals
                // SyncTiming.
                if (pair2 != null && (layoutScope = (LayoutScope) pair2.getSecond()) != null) {
                    pageSettings2 = layoutScope.mode;
                } else {
                    pageSettings2 = null;
                }
                if (pageSettings2 == pageSettings) {
                    mutableState14.setValue(null);
                }
                // clearsTarget and resumable act independently, so a spec with both set clears the
                // target and also resets the previews.
                if (spec != null && spec.clearsTarget) {
                    this.viewModel.setSaveTarget(null);
                }
                if (spec != null && spec.resumable) {
                    DocumentSupport.resetPreviewState(mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12);
                }
                this.sourceUriState.setValue(null);
                this.hashState.setValue(null);
                return kd.o_2.a;
            }
            // Prefers the intent of the live ReadyState and falls back to ViewerModel.intentFrom
            // on the saved state. If both give null, the verified-media check is skipped.
            Object latestValue = this.viewModel.mutableDocumentFlow.getValue();
            ReadyState latest = latestValue instanceof ReadyState ? (ReadyState) latestValue : null;
            ViewerIntent intent2;
            if (latest == null || (intent2 = latest.intent) == null) {
                intent2 = ViewerModel.intentFrom(this.viewModel.savedState);
            }
            if (intent2 != null) {
                FileKind2 kind = intent2.kind;
                // Verified media ends the request with a short toast. The Function1 held in
                // resultCallback.h, when present, then receives the snapshot.
                if (kind != null && MediaRecovery.isVerifiedMedia(kind)) {
                    this.sourceUriState.setValue(null);
                    this.hashState.setValue(null);
                    DocumentSupport.resetPreviewState(mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12);
                    String message = StringHelper.getResourceString((Resources) mutableState13.getValue(), R.string.viewer_choose_verified_media_export, "getString(...)", context, "context");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    kotlin.jvm.functions.Function1 onPlaybackError = (kotlin.jvm.functions.Function1) this.resultCallback.h;
                    if (onPlaybackError != null) {
                        onPlaybackError.invoke(snapshot);
                    }
                    return kd.o_2.a;
                }
            }
            // A null spec from the earlier resolve ends the request here with a long toast.
            if (spec == null) {
                this.sourceUriState.setValue(null);
                this.hashState.setValue(null);
                DocumentSupport.resetPreviewState(mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12);
                String message = StringHelper.getResourceString((Resources) mutableState13.getValue(), R.string.viewer_resume_save_failed, "getString(...)", context, "context");
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast previousToast = (Toast) previous.get();
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return kd.o_2.a;
            }
            CommitOwner commitOwner = DocumentSupport.buildCommitOwner(snapshot);
            // Read as a plain int before the handler is built, so later changes to retryCounter do
            // not reach this handler.
            int intValue = this.retryCounter.getIntValue();
            // A new Object is made on each accepted Uri and stored before the handler is built or
            // any work is launched. ownerTokenState therefore already holds it when that work
            // runs, and the handler gets both the token and the state.
            Object token = new Object();
            this.ownerTokenState.setValue(token);
            // mediaStateU receives the Uri string only when DocumentSupport.shouldWrite approves
            // mediaStateT.
            if (DocumentSupport.shouldWrite(mutableState5)) {
                mutableState6.setValue(uri.toString());
            }
            SyncResultHandler syncResultHandler = new SyncResultHandler(token, this.viewModel, commitOwner, uri, spec, intValue, this.context, this.ownerTokenState, this.sourceUriState, this.hashState, this.snapshotState, this.retryCounter, this.mediaStateP, this.mediaStateQ, this.mediaStateR, this.mediaStateS, this.mediaStateT, this.mediaStateU, this.mediaStateV, this.mediaStateW, this.mediaStateX, this.mediaStateY, this.mediaStateZ, this.exportStateA, this.resourcesState);
            kotlin.Pair pair22 = (kotlin.Pair) mutableState14.getValue();
            // Rebinds a snapshotState entry to the new Uri string, keeping its LayoutScope. This
            // happens only if the pair exists, spec.resumable holds, the pair's first value passes
            // ae.l_2.c against intent.uri, and the LayoutScope mode is SyncTiming; otherwise the
            // pair stays as it is.
            String resumedUri = pair22 != null && spec.resumable && ae.l_2.c(pair22.getFirst(), intent.uri) && ((LayoutScope) pair22.getSecond()).mode == pageSettings ? uri.toString() : null;
            if (resumedUri != null) {
                mutableState14.setValue(new kotlin.Pair(resumedUri, pair22.getSecond()));
            }
            String uriString = uri.toString();
            ae.l_2.f(uriString, "toString(...)");
            // With no pending share, the handler is settled below. With one, it goes to
            // resumeShare only when both the Uri string and the spec match.
            ShareRequest shareRequest = this.viewModel.pendingShareRequest();
            if (shareRequest == null) {
                // A pendingKey that is already set makes this call report FALSE without starting
                // another refresh.
                if (this.viewModel.pendingKey != null) {
                    syncResultHandler.invoke(Boolean.FALSE);
                    return kd.o_2.a;
                }
                // Same lookup as for intent2: the live intent, else the saved-state intent. If
                // neither exists, the handler receives FALSE.
                Object refreshedValue = this.viewModel.mutableDocumentFlow.getValue();
                ReadyState refreshed = refreshedValue instanceof ReadyState ? (ReadyState) refreshedValue : null;
                ViewerIntent intent3;
                if (refreshed == null || (intent3 = refreshed.intent) == null) {
                    intent3 = ViewerModel.intentFrom(this.viewModel.savedState);
                }
                if (intent3 == null) {
                    syncResultHandler.invoke(Boolean.FALSE);
                    return kd.o_2.a;
                }
                if (MediaRecovery.isVerifiedMedia(intent3.kind)) {
                    syncResultHandler.invoke(Boolean.FALSE);
                    return kd.o_2.a;
                }
                // A refresh runs only when the intent has no stream and
                // DocumentSupport.needsRefresh accepts the intent's uri, the chosen Uri string and
                // the cached flag.
                if (intent3.stream == null && DocumentSupport.needsRefresh(intent3.uri, uriString, intent3.cached)) {
                    String uuid = SurfaceOutput.newId("toString(...)");
                    SalvageTarget salvageTarget = new SalvageTarget(intent3.uri, intent3.sessionId, intent3.label, intent3.name, intent3.kind, intent3.cached);
                    // Stays null when there is no live ReadyState and the intent came from the
                    // saved state.
                    AlignmentMode alignmentMode = refreshed != null ? DocumentSupport.alignmentFor(refreshed) : null;
                    ViewerModel viewModel = this.viewModel;
                    // pendingKey is set before the launch, so a call arriving meanwhile takes the
                    // early FALSE exit above. The coroutine gets the key, the handler and a
                    // SalvageTarget copied field by field from the intent.
                    viewModel.pendingKey = uuid;
                    ke.a0_2.w(androidx.lifecycle.v0_2.g(viewModel), null, null, new FileActionCoroutine(uriString, viewModel, uuid, syncResultHandler, salvageTarget, alignmentMode, intent3, spec, null), 3);
                    return kd.o_2.a;
                }
                Object currentDocumentValue = this.viewModel.mutableDocumentFlow.getValue();
                ReadyState currentDocumentState = currentDocumentValue instanceof ReadyState ? (ReadyState) currentDocumentValue : null;
                // When no refresh is needed, a live ReadyState is passed to mutableDocumentFlow.m
                // as a copy built with the read-only notice text. The handler still receives FALSE
                // afterwards.
                if (currentDocumentState != null) {
                    this.viewModel.mutableDocumentFlow.m(null, ReadyState.copy$default(currentDocumentState, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, "This verified cached snapshot is read-only. Save a copy to keep changes.", false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1048577, 1073741823));
                }
                syncResultHandler.invoke(Boolean.FALSE);
                return kd.o_2.a;
            }
            // spec is compared with != rather than equals.
            if (!shareRequest.uri.equals(uriString) || shareRequest.spec != spec) {
                syncResultHandler.invoke(Boolean.FALSE);
                return kd.o_2.a;
            }
            // The pending share's own token is passed here, not the owner token created above.
            this.viewModel.resumeShare(shareRequest.token, syncResultHandler);
        }
        return kd.o_2.a;
    }
}
