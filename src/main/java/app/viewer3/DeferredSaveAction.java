/*
 * Wraps a save of the viewer's document as a no-argument Kotlin function object that a caller can
 * hold and run later; invoking it passes the stored view model, coroutine scope, busy-state holder
 * and ready state to DocumentSupport.runSave.
 */
package app.viewer3;

public final class DeferredSaveAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; every value, 0 included, reaches the same runSave call.
     */
    public final int variant;
    public final ReadyState scope;
    public final ViewerViewModel context;
    public final kotlinx.coroutines.CoroutineScope pendingSave;
    public final androidx.compose.runtime.MutableState busyState;

    /**
     * The outState argument is kept as busyState; the constructor only records its arguments and
     * starts nothing.
     */
    public DeferredSaveAction(ReadyState scope, ViewerViewModel context, kotlinx.coroutines.CoroutineScope pendingSave, androidx.compose.runtime.MutableState outState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.context = context;
        this.pendingSave = pendingSave;
        this.busyState = outState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope pendingSave = this.pendingSave;
                    androidx.compose.runtime.MutableState saveBusy = this.busyState;
                    ViewerViewModel documentSave = this.context;
                    // The arguments go in a different order from the constructor's: view model,
                    // scope, busy state, then ready state.
                    DocumentSupport.runSave(documentSave, pendingSave, saveBusy, this.scope);
                    break;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope pendingSave = this.pendingSave;
                    androidx.compose.runtime.MutableState saveBusy = this.busyState;
                    ViewerViewModel documentSave = this.context;
                    DocumentSupport.runSave(documentSave, pendingSave, saveBusy, this.scope);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
