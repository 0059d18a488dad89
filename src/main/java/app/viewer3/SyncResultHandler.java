/*
 * Handles the Boolean outcome of a sync or commit for one document and brings the viewer's Compose
 * state in line with it. A result is dropped unless stateToken still holds the same object as
 * expectedToken. It is also dropped when it no longer matches what the ViewerViewModel shows: on
 * failure this is checked by retry owner, and on success by URI or by a completed save receipt. An
 * accepted result clears the token, pending and error states. On failure it may reset the
 * save-flow states and ask the view model to retry, and it ends by showing a short toast.
 */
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

public final class SyncResultHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Compared with the value in stateToken by reference, so an equal but distinct object does not
     * count as a match.
     */
    public final Object expectedToken;
    public final ViewerViewModel viewModel;
    public final ViewerCommitRetryOwner fileItem;
    public final Uri uri;
    public final BorderSpec openParams;
    /**
     * Compared with progressFlow to tell whether the save-flow states still belong to this
     * request.
     */
    public final int requestId;
    public final Context context;
    public final androidx.compose.runtime.MutableState stateToken;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState syncTimingState;
    public final androidx.compose.runtime.MutableIntState progressFlow;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState pathState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState typeState;
    public final androidx.compose.runtime.MutableState lockState;
    public final androidx.compose.runtime.MutableState cancelState;
    public final androidx.compose.runtime.MutableState countState;
    public final androidx.compose.runtime.MutableState indexState;
    public final androidx.compose.runtime.MutableState resetState;
    public final androidx.compose.runtime.MutableState resourcesState;

    public SyncResultHandler(Object obj, ViewerViewModel documentSource, ViewerCommitRetryOwner viewerCommitRetryOwner, Uri uri, BorderSpec firstLaunchParams, int i, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17) {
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
        boolean succeeded = ((Boolean) obj).booleanValue();
        ViewerViewModel documentSource = this.viewModel;
        kotlinx.coroutines.flow.StateFlow documentState = documentSource.documentState;
        BorderSpec params = this.openParams;
        boolean autoSync = params.autoSync;
        androidx.compose.runtime.MutableState mutableState = this.stateToken;
        // A mismatch means the token has changed since this handler was made. The method then
        // returns without touching any state or showing a toast.
        if (mutableState.getValue() == this.expectedToken) {
            ViewerCommitRetryOwner viewerCommitRetryOwner = this.fileItem;
            if (!succeeded) {
                Object value = documentState.getValue();
                // When the current state is not a ReadyState2, null is passed in place of its
                // retry owner.
                ReadyState2 readyState = value instanceof ReadyState2 ? (ReadyState2) value : null;
                if (!ae.l_2.c(readyState != null ? SaveFlow.retryOwnerOf(readyState) : null, viewerCommitRetryOwner)) {
                    return kd.o_2.a;
                }
            }
            if (succeeded) {
                Object value2 = documentState.getValue();
                ReadyState2 readyState = value2 instanceof ReadyState2 ? (ReadyState2) value2 : null;
                SaveReceipt saveReceipt = (SaveReceipt) documentSource.saveReceiptState.h.getValue();
                // With no ReadyState2 the source URI is null, so only a completed save receipt for
                // uri can let the result through.
                ViewerIntent intent = readyState != null ? readyState.intent : null;
                String sourceUri = intent != null ? intent.sourceUri : null;
                Uri uri = this.uri;
                // Only react when the result belongs to the document currently shown or to the finished save.
                if (!ae.l_2.c(sourceUri, uri.toString()) && (saveReceipt == null || !ae.l_2.c(saveReceipt.destinationUri, uri.toString()) || saveReceipt.phase != ProcessState.COMPLETED)) {
                    return kd.o_2.a;
                }
            }
            // Clearing the token first means a later result carrying the same expectedToken finds
            // null and is ignored.
            mutableState.setValue(null);
            this.pendingState.setValue(null);
            this.errorState.setValue(null);
            if (!succeeded && autoSync) {
                androidx.compose.runtime.MutableState mutableState2 = this.syncTimingState;
                kotlin.Pair pair = (kotlin.Pair) mutableState2.getValue();
                ViewerEntryToolRequest viewerEntryToolRequest = pair != null ? (ViewerEntryToolRequest) pair.getSecond() : null;
                // Only a pending request for the SyncTiming panel is cleared. A request for
                // another panel, or a null pair, is left in place.
                if ((viewerEntryToolRequest != null ? viewerEntryToolRequest.panel : null) == EditorPanel.SyncTiming) {
                    mutableState2.setValue(null);
                }
                // If progressFlow has moved on to another request id, for example 8 while
                // requestId is 7, the save-flow states belong to that newer request and are kept.
                if (this.progressFlow.getIntValue() == this.requestId) {
                    SaveFlow.resetStates(this.retryState, this.statusState, this.detailState, this.sizeState, this.pathState, this.nameState, this.typeState, this.lockState, this.cancelState, this.countState, this.indexState, this.resetState);
                }
            }
            // This check is separate from autoSync, so one failure can run both the reset branch
            // above and this retry.
            if (!succeeded && openParams.retryOnFailure) {
                documentSource.retryCommit(viewerCommitRetryOwner);
            }
            androidx.compose.runtime.State state = this.resourcesState;
            // Three messages are chosen: one for failure, one for success with autoSync, and one
            // for success without it. autoSync does not change the failure message.
            String string = !succeeded ? ((Resources) state.getValue()).getString(NPFog.d(2143489648)) : autoSync ? ((Resources) state.getValue()).getString(NPFog.d(2143488281)) : ((Resources) state.getValue()).getString(NPFog.d(2143489647));
            ae.l_2.d(string);
            Context context = this.context;
            ae.l_2.g(context, "context");
            // Replace any toast that is still showing.
            Reference weakReference = ToastHelper.lastToast;
            if (weakReference != null) {
                Toast toast = (Toast) weakReference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // The toast is built on the application context, and the duration 0 is
            // Toast.LENGTH_SHORT.
            Toast makeText = Toast.makeText(context.getApplicationContext(), string, 0);
            // The toast is held weakly so the next call can cancel it without ToastHelper keeping
            // it alive.
            ToastHelper.lastToast = new WeakReference(makeText);
            makeText.show();
        }
        return kd.o_2.a;
    }
}
