/*
 * Handles the Boolean result of one viewer request and acts only while the shared token state
 * still holds the token captured for that request. It then checks that the result still fits the
 * current editor state or save receipt, clears the shared pending states and shows a short toast.
 * The request's ViewerSaveMode adds cleanup on failure: area mode drops a sync-timing request and
 * may cancel the launch controller, and releaseTarget frees the commit retry owner in the view
 * model. Before the new toast appears, the previous one tracked by ToastHelper is cancelled.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import app.media4.ToastHelper;
import ze.FlowWrapper;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CopyResultHandler implements Function1 {
    /**
     * Compared by reference with tokenState at the start of invoke. Any other object there means a
     * newer request owns the shared states, and this result is dropped.
     */
    public final Object expectedToken;
    public final ViewerViewModel viewModel;
    public final ViewerCommitRetryOwner pendingTarget;
    public final Uri uri;
    public final ViewerSaveMode purpose;
    /**
     * Matched against lifecycleGate on area failures. syncTrigger is cancelled only when the two
     * are equal.
     */
    public final int requestId;
    public final Context context;
    public final MutableState tokenState;
    public final MutableState pendingSource;
    public final MutableState resultState;
    public final MutableState syncTimingState;
    public final MutableIntState lifecycleGate;
    public final LaunchController syncTrigger;
    public final MutableState resourcesState;

    public CopyResultHandler(Object obj, ViewerViewModel viewerViewModel, ViewerCommitRetryOwner viewerCommitRetryOwner, Uri uri, ViewerSaveMode viewerSaveMode, int i, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState2, LaunchController launchController, MutableState mutableState5) {
        this.expectedToken = obj;
        this.viewModel = viewerViewModel;
        this.pendingTarget = viewerCommitRetryOwner;
        this.uri = uri;
        this.purpose = viewerSaveMode;
        this.requestId = i;
        this.context = context;
        this.tokenState = mutableState;
        this.pendingSource = mutableState2;
        this.resultState = mutableState3;
        this.syncTimingState = mutableState4;
        this.lifecycleGate = mutableIntState2;
        this.syncTrigger = launchController;
        this.resourcesState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FlowWrapper flowWrapper = this.viewModel.stateWrapper;
        boolean area = this.purpose.area;
        boolean success = ((Boolean) obj).booleanValue();
        // This is a reference comparison, not equals. The token is cleared further down, so a
        // later call for the same request does nothing, unless expectedToken is itself null.
        if (this.tokenState.getValue() == this.expectedToken) {
            ViewerCommitRetryOwner viewerCommitRetryOwner = this.pendingTarget;
            // A failure goes on only when Intrinsics.c returns true for the current ReadyState's
            // commit retry owner and pendingTarget. When the flow does not hold a ReadyState, null
            // is passed in place of the owner.
            if (!success) {
                Object value = flowWrapper.flow.getValue();
                ReadyState editorState = value instanceof ReadyState ? (ReadyState) value : null;
                if (!Intrinsics.c(editorState != null ? CacheUtils.getCommitRetryOwner(editorState) : null, viewerCommitRetryOwner)) {
                    return Unit.a;
                }
            }
            // A success goes on when the ready state's intent source URI matches uri.toString().
            // Failing that, the latest receipt must name uri as its destination and be in
            // PendingState.COMPLETED. A null receipt ends the call with nothing cleared.
            if (success) {
                Object value = flowWrapper.flow.getValue();
                ReadyState editorState = value instanceof ReadyState ? (ReadyState) value : null;
                ViewerSaveReceipt viewerSaveReceipt = (ViewerSaveReceipt) this.viewModel.receiptWrapper.flow.getValue();
                String strC = editorState != null && editorState.intent != null ? editorState.intent.sourceUri : null;
                Uri uri = this.uri;
                if (!Intrinsics.c(strC, uri.toString())) {
                    if (viewerSaveReceipt == null || !Intrinsics.c(viewerSaveReceipt.destinationUri, uri.toString()) || viewerSaveReceipt.phase != PendingState.COMPLETED) {
                        return Unit.a;
                    }
                }
            }
            // These three resets run only after the checks above pass, so a rejected result leaves
            // the pending request and its token in place.
            this.tokenState.setValue(null);
            this.pendingSource.setValue(null);
            this.resultState.setValue(null);
            // In area mode a failure also drops a sync-timing tool request. The second element of
            // the stored pair is read, and the state is cleared only when its section is
            // PanelSection.SyncTiming, so requests for other sections stay.
            if (!success && area) {
                MutableState mutableState = this.syncTimingState;
                kotlin.Pair pair = (kotlin.Pair) mutableState.getValue();
                ViewerEntryToolRequest request;
                PanelSection section;
                if (pair != null && (request = (ViewerEntryToolRequest) pair.getSecond()) != null) {
                    section = request.section;
                } else {
                    section = null;
                }
                if (section == PanelSection.SyncTiming) {
                    mutableState.setValue(null);
                }
                // syncTrigger is cancelled only if the gate still holds this request's id, so a
                // launch tied to another id keeps running.
                if (this.lifecycleGate.getValue() == this.requestId) {
                    this.syncTrigger.cancel();
                }
            }
            // This check does not depend on area, so both failure blocks can run for the same
            // result.
            if (!success && this.purpose.releaseTarget) {
                this.viewModel.clearPendingOwner(viewerCommitRetryOwner);
            }
            MutableState mutableState2 = this.resourcesState;
            // Three outcomes pick the message: failure, success in area mode, and any other
            // success. Each is looked up from the Resources held in resourcesState at the moment
            // of the call.
            String string = !success ? ((Resources) mutableState2.getValue()).getString(NPFog.d(2132456501)) : area ? ((Resources) mutableState2.getValue()).getString(NPFog.d(2132456103)) : ((Resources) mutableState2.getValue()).getString(NPFog.d(2132456492));
            Intrinsics.d(string);
            Context context = this.context;
            Intrinsics.g(context, "context");
            // Cancel the toast that is still showing before showing a new one
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // The toast is built on the application context with duration 0, which is
            // Toast.LENGTH_SHORT. Keeping it only through a WeakReference lets the next call
            // cancel it while it is still alive.
            Toast toastMakeText = Toast.makeText(context.getApplicationContext(), string, 0);
            ToastHelper.currentToast = new WeakReference(toastMakeText);
            toastMakeText.show();
        }
        return Unit.a;
    }
}
