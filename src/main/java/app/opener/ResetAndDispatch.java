/*
 * Zero-argument action that first tears down an OpenFileViewModel's in-flight work and then
 * forwards the stored Intent to a callback. Mode 0 performs the teardown field by field; other
 * modes delegate it to reset().
 */
package app.opener;

import android.content.Intent;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class ResetAndDispatch implements Function0 {
    public final int mode;
    public final OpenFileViewModel owner;
    public final Function1 callback;
    public final Intent intent;

    public ResetAndDispatch(OpenFileViewModel openFileViewModel, Function1 oneArgFunction, Intent intent, int i) {
        this.mode = i;
        this.owner = openFileViewModel;
        this.callback = oneArgFunction;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OpenFileViewModel openFileViewModel = this.owner;
                Deferred coroutineBridge = openFileViewModel.job;
                // The job may not exist yet, so it is cancelled only when present; the two
                // trackers are cancelled unconditionally.
                if (coroutineBridge != null) {
                    coroutineBridge.cancel(null);
                }
                openFileViewModel.sessionTracker.cancel(null);
                openFileViewModel.detachTracker.cancel(null);
                openFileViewModel.pendingWork.clear();
                // Pending work is cleared and state updated before the callback runs, so whatever
                // the callback triggers sees the cleared queue and the new state.
                openFileViewModel.state.updateState(null, ArrowHead.INSTANCE);
                this.callback.invoke(this.intent);
                break;
            case 1:
                this.owner.reset();
                this.callback.invoke(this.intent);
                break;
            default:
                this.owner.reset();
                this.callback.invoke(this.intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
