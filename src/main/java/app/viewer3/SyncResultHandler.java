package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.document2.ViewerIntent;
import app.encoding.ToastHelper;
import np.NPFog;

/**
 * Handles the sync outcome, passed in as a Boolean. It acts only while stateToken still holds the
 * exact token captured at construction, so a late result from an older request changes nothing.
 */
public final class SyncResultHandler implements kotlin.jvm.functions.Function1 {
    public final Object expectedToken;
    public final DocumentSource viewModel;
    public final ViewerCommitRetryOwner fileItem;
    public final Uri uri;
    public final BorderSpec openParams;
    public final int requestId;
    public final Context context;
    public final f1.h1_2 stateToken;
    public final f1.h1_2 pendingState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 syncTimingState;
    public final androidx.compose.runtime.MutableIntState progressFlow;
    public final f1.h1_2 retryState;
    public final f1.h1_2 statusState;
    public final f1.h1_2 detailState;
    public final f1.h1_2 sizeState;
    public final f1.h1_2 pathState;
    public final f1.h1_2 nameState;
    public final f1.h1_2 typeState;
    public final f1.h1_2 lockState;
    public final f1.h1_2 cancelState;
    public final f1.h1_2 countState;
    public final f1.h1_2 indexState;
    public final f1.h1_2 resetState;
    public final f1.h1_2 resourcesState;

    /**
     * Holds references only. Every state holder is shared with the caller, so writes made here are
     * seen wherever those holders are read.
     */
    public SyncResultHandler(Object obj, DocumentSource documentSource, ViewerCommitRetryOwner viewerCommitRetryOwner, Uri uri, BorderSpec firstLaunchParams, int i, Context context, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, androidx.compose.runtime.MutableIntState mutableIntState, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9, f1.h1_2 mutableState10, f1.h1_2 mutableState11, f1.h1_2 mutableState12, f1.h1_2 mutableState13, f1.h1_2 mutableState14, f1.h1_2 mutableState15, f1.h1_2 mutableState16, f1.h1_2 mutableState17) {
        this.expectedToken = obj;
        this.viewModel = documentSource;
        this.fileItem = viewerCommitRetryOwner;
        this.uri = uri;
        this.openParams = firstLaunchParams;
        this.requestId = i;
        this.context = context;
        this.stateToken = mutableState;
        this.pendingState = mutableState2;
        this.errorState = mutableState3;
        this.syncTimingState = mutableState4;
        this.progressFlow = mutableIntState;
        this.retryState = mutableState5;
        this.statusState = mutableState6;
        this.detailState = mutableState7;
        this.sizeState = mutableState8;
        this.pathState = mutableState9;
        this.nameState = mutableState10;
        this.typeState = mutableState11;
        this.lockState = mutableState12;
        this.cancelState = mutableState13;
        this.countState = mutableState14;
        this.indexState = mutableState15;
        this.resetState = mutableState16;
        this.resourcesState = mutableState17;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        boolean succeeded = ((Boolean) obj).booleanValue();
        DocumentSource documentSource = this.viewModel;
        ne.m0_2 documentState = documentSource.documentState;
        BorderSpec params = this.openParams;
        boolean autoSync = params.autoSync;
        f1.h1_2 mutableState = this.stateToken;
        // This is a reference-identity check, not equals. A new request must install a new token
        // object for older results to be ignored.
        if (mutableState.getValue() == this.expectedToken) {
            ViewerCommitRetryOwner viewerCommitRetryOwner = this.fileItem;
            // A failure is dropped unless the ae.l_2.c check passes for the current ready state's
            // retry owner against fileItem. A state that is not ReadyState2 contributes null.
            if (!succeeded) {
                Object value = documentState.h.getValue();
                ReadyState2 readyState = value instanceof ReadyState2 ? (ReadyState2) value : null;
                if (!ae.l_2.c(readyState != null ? SaveFlow.retryOwnerOf(readyState) : null, viewerCommitRetryOwner)) {
                    return kd.o_2.a;
                }
            }
            if (succeeded) {
                Object value2 = documentState.h.getValue();
                ReadyState2 readyState = value2 instanceof ReadyState2 ? (ReadyState2) value2 : null;
                SaveReceipt saveReceipt = (SaveReceipt) documentSource.saveReceiptState.h.getValue();
                ViewerIntent intent = readyState != null ? readyState.intent : null;
                String sourceUri = intent != null ? intent.sourceUri : null;
                Uri uri = this.uri;
                // Only react when the result belongs to the document currently shown or to the finished save.
                if (!ae.l_2.c(sourceUri, uri.toString()) && (saveReceipt == null || !ae.l_2.c(saveReceipt.destinationUri, uri.toString()) || saveReceipt.phase != ProcessState.COMPLETED)) {
                    return kd.o_2.a;
                }
            }
            // The token is cleared first, so a second call carrying the same token no longer
            // passes the identity check above.
            mutableState.setValue(null);
            this.pendingState.setValue(null);
            this.errorState.setValue(null);
            // On an auto-sync failure only, the sync timing panel is closed, but only if that is
            // what syncTimingState currently holds.
            if (!succeeded && autoSync) {
                f1.h1_2 mutableState2 = this.syncTimingState;
                kd.g_2 pair = (kd.g_2) mutableState2.getValue();
                ViewerEntryToolRequest viewerEntryToolRequest = pair != null ? (ViewerEntryToolRequest) pair.i : null;
                if ((viewerEntryToolRequest != null ? viewerEntryToolRequest.panel : null) == EditorPanel.SyncTiming) {
                    mutableState2.setValue(null);
                }
                // The save-flow states are reset only while progressFlow still reports this
                // requestId. A different number means another request owns them.
                if (this.progressFlow.getIntValue() == this.requestId) {
                    SaveFlow.resetStates(this.retryState, this.statusState, this.detailState, this.sizeState, this.pathState, this.nameState, this.typeState, this.lockState, this.cancelState, this.countState, this.indexState, this.resetState);
                }
            }
            // This does not depend on autoSync. For a single failure, both this branch and the one
            // above can run.
            if (!succeeded && openParams.retryOnFailure) {
                documentSource.retryCommit(viewerCommitRetryOwner);
            }
            androidx.compose.runtime.State state = this.resourcesState;
            // There are three messages: failure, success with auto-sync, and success without it.
            // Each is read from the current Resources.
            String string = !succeeded ? ((Resources) state.getValue()).getString(NPFog.d(2143489648)) : autoSync ? ((Resources) state.getValue()).getString(NPFog.d(2143488281)) : ((Resources) state.getValue()).getString(NPFog.d(2143489647));
            ae.l_2.d(string);
            Context context = this.context;
            ae.l_2.g(context, "context");
            // Replace any toast that is still showing.
            Reference weakReference = ToastHelper.lastToast;
            // lastToast is held weakly, so a toast that has already been collected is simply
            // skipped.
            if (weakReference != null) {
                Toast toast = (Toast) weakReference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // The application context is used so the toast does not keep an activity context
            // alive. A duration of 0 is Toast.LENGTH_SHORT.
            Toast makeText = Toast.makeText(context.getApplicationContext(), string, 0);
            // The toast is recorded before show, so the next message can cancel this one.
            ToastHelper.lastToast = new WeakReference(makeText);
            makeText.show();
        }
        return kd.o_2.a;
    }
}
