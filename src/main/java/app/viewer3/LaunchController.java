/*
 * Runs at most one SuspendRenderTask at a time in the given coroutine scope. The active holder is
 * tracked in a Compose mutable state that starts at null. launch refuses while getCurrent returns
 * a holder or the scope check fails. cancel calls into the current holder's scope and does nothing
 * when no holder is set.
 */
package app.viewer3;

import app.viewer.SuspendRenderTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model2.Coroutines;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class LaunchController {
    public final CoroutineScope scope;
    /**
     * Read only through getCurrent. It is kept in snapshot state so composition can observe which
     * task is active.
     */
    public final MutableState current;

    public LaunchController(CoroutineScope scope) {
        Intrinsics.g(scope, "scope");
        this.scope = scope;
        this.current = ComposerKt.F(null);
    }

    public final void cancel() {
        ChannelHolder channelHolder = getCurrent();
        if (channelHolder != null) {
            channelHolder.scope.j(null);
        }
    }

    public final ChannelHolder getCurrent() {
        return (ChannelHolder) this.current.getValue();
    }

    // Starts a task only when none is running and the scope is still active.
    public final boolean launch(Function0 function0, Function0 function02, Function0 function03, Function2 function2) {
        // Returns false without launching while a holder is present, so callers can tell a refused
        // start from a real one.
        if (getCurrent() != null) {
            return false;
        }
        CoroutineScope coroutineScope = this.scope;
        if (!Coroutines.t(coroutineScope)) {
            return false;
        }
        // CoroutineStart.UNDISPATCHED makes the task body start running on the calling thread
        // before launch returns true.
        Coroutines.w(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SuspendRenderTask(this, function0, function02, function03, function2, null), 1);
        return true;
    }
}
