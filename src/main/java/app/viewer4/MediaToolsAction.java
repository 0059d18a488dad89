/*
 * Opens a document picker for video clips, or resets a set of viewer states, depending on which
 * constructor built the instance. The string constructor sets kind 0: invoke launches the picker
 * only when several states show that nothing is in progress. It records the source string as the
 * pending uri while the picker is starting. If the launch fails, it shows a long toast and clears
 * that uri. The read-request constructor sets kind 1: invoke releases the three read-request
 * objects and resets the other captured states.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import app.review.SafeLauncher;
import np.NPFog;
import app.encoding.ToastHelper;

/**
 * Fields are typed Object or plain MutableState because the two constructors store different kinds
 * of values in the same slots, and invoke casts each slot according to kind.
 */
public final class MediaToolsAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object sourceUri;
    public final Object picker;
    public final Object context;
    public final androidx.compose.runtime.MutableState $pendingClip$delegate;
    public final androidx.compose.runtime.MutableState $pickerBusy$delegate;
    public final androidx.compose.runtime.MutableState $pickedUri$delegate;
    public final androidx.compose.runtime.MutableState $resources;
    public final androidx.compose.runtime.MutableState $pendingUri$delegate;
    public final androidx.compose.runtime.MutableState $pickerReady;

    /**
     * Builds the kind 1 reset action: the three read-request objects go into sourceUri, picker and
     * context, and the int state is stored in $resources.
     */
    public MediaToolsAction(ViewerReadRequests viewerReadRequests, ViewerReadRequests viewerReadRequests2, ViewerReadRequests viewerReadRequests3, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        super(0, ae.k_2.class, "clearSqlQuery", "DbBody$lambda$128$clearSqlQuery(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.sourceUri = viewerReadRequests;
        this.picker = viewerReadRequests2;
        this.context = viewerReadRequests3;
        this.$pendingClip$delegate = mutableState;
        this.$pickerBusy$delegate = mutableState2;
        this.$pickedUri$delegate = mutableState3;
        this.$resources = mutableIntState;
        this.$pendingUri$delegate = mutableState4;
        this.$pickerReady = mutableState5;
    }

    /**
     * Builds the kind 0 picker action; the eighth argument must hold a Function0 that returns
     * Boolean and the ninth a Resources, because invoke casts them to those types.
     */
    public MediaToolsAction(String str, SafeLauncher documentPickerLauncher, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2) {
        super(0, ae.k_2.class, "pickSecondClip", "MediaToolsAction$pickSecondClip(Ljava/lang/String;Lcom/example/universalfileopener/ui/components/DocumentPickerLauncher;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 0;
        this.sourceUri = str;
        this.picker = documentPickerLauncher;
        this.context = context;
        this.$pendingClip$delegate = mutableState;
        this.$pickerBusy$delegate = mutableState2;
        this.$pickedUri$delegate = mutableState3;
        this.$pendingUri$delegate = mutableState4;
        this.$pickerReady = state;
        this.$resources = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.State state = this.$resources;
                // Launch is attempted only when no clip is pending, the picker is not busy and no
                // uri has been picked; otherwise the call returns without effect.
                if (!((Boolean) this.$pendingClip$delegate.getValue()).booleanValue() && !((Boolean) this.$pickerBusy$delegate.getValue()).booleanValue() && ((String) this.$pickedUri$delegate.getValue()) == null) {
                    androidx.compose.runtime.MutableState mutableState = this.$pendingUri$delegate;
                    // A non-null pending uri means an earlier launch is still open, so a repeated
                    // call is ignored; because && short-circuits, the readiness function runs only
                    // after every earlier check has passed.
                    if (((String) mutableState.getValue()) == null && ((Boolean) ((kotlin.jvm.functions.Function0) this.$pickerReady.getValue()).invoke()).booleanValue()) {
                        // The uri is set before launching, so a call made while the picker is
                        // starting already fails the null check above.
                        mutableState.setValue(this.sourceUri);
                        // The pending uri stays set while the picker is open; it is cleared only when launching fails.
                        try {
                            // The picker is limited to video MIME types; on success the method
                            // returns here and leaves the pending uri in place.
                            try {
                                ((SafeLauncher) this.picker).launch(new String[]{"video/*"});
                                return kd.o_2.a;
                            } catch (Exception e) {
                                // Cancellation is rethrown instead of reported, so coroutine
                                // cancellation still propagates; the outer handler clears the
                                // pending uri before rethrowing.
                                if (e instanceof CancellationException) {
                                    throw e;
                                }
                                String string3 = ((Resources) state.getValue()).getString(NPFog.d(2143488426));
                                ae.l_2.f(string3, "getString(...)");
                                Context context = (Context) this.context;
                                // Any toast still tracked in ToastHelper is cancelled first, so
                                // repeated failures replace the message instead of queueing behind
                                // it.
                                Reference previous = ToastHelper.lastToast;
                                if (previous != null) {
                                    Toast shown = (Toast) previous.get();
                                    if (shown != null) {
                                        shown.cancel();
                                    }
                                }
                                // The toast is built from the application context, not the given
                                // context, and the shared field keeps it only through a
                                // WeakReference, so that field does not keep the toast alive.
                                Toast toast = Toast.makeText(context.getApplicationContext(), string3, Toast.LENGTH_LONG);
                                ToastHelper.lastToast = new WeakReference<>(toast);
                                toast.show();
                            }
                        } catch (Throwable th) {
                            mutableState.setValue(null);
                            throw th;
                        }
                        // Reached only after a failed launch has been reported, so clearing the
                        // uri lets the next call try again.
                        mutableState.setValue(null);
                    }
                }
                return kd.o_2.a;
            default:
                // Kind 1 releases the three read-request objects through CellEditActions, then
                // resets the states: four to null, the counter to 0, and the pending uri to an
                // empty string instead of null.
                ViewerReadRequests viewerReadRequests = (ViewerReadRequests) this.sourceUri;
                ViewerReadRequests viewerReadRequests2 = (ViewerReadRequests) this.picker;
                ViewerReadRequests viewerReadRequests3 = (ViewerReadRequests) this.context;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.$resources;
                CellEditActions.releaseAll(viewerReadRequests, viewerReadRequests2, viewerReadRequests3);
                this.$pendingClip$delegate.setValue(null);
                this.$pickerBusy$delegate.setValue(null);
                this.$pickedUri$delegate.setValue(null);
                CellEditActions.setCounterValue(mutableIntState, 0);
                this.$pendingUri$delegate.setValue("");
                this.$pickerReady.setValue(null);
                return kd.o_2.a;
        }
    }
}
