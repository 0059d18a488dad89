/*
 * Callback that takes a b2.b_2 value and starts a ResultCollectorJob in the player scope only when
 * both active and index are true; otherwise it does nothing. The job receives the stored
 * callbacks, item, pageIndex and state holder, the incoming value, and p2.p0_2.size of the
 * pointer-input scope. Either way the call returns ud.o_2.a.
 */
package app.viewer;

public final class PlaybackLauncher implements kotlin.jvm.functions.Function1 {
    public final boolean active;
    public final kotlin.jvm.functions.Function1 enabled;
    public final boolean index;
    public final DocumentMetadata item;
    public final androidx.compose.ui.input.pointer.PointerInputScope onSelect;
    public final int pageIndex;
    public final kotlin.jvm.functions.Function6 onStop;
    public final kotlin.jvm.functions.Function6 onFinish;
    public final kotlinx.coroutines.CoroutineScope player;
    public final kotlin.jvm.functions.Function1 scope;
    public final androidx.compose.runtime.MutableState stateHolder;

    public PlaybackLauncher(boolean active, boolean index, androidx.compose.ui.input.pointer.PointerInputScope onSelect, kotlinx.coroutines.CoroutineScope player, kotlin.jvm.functions.Function1 enabled, kotlin.jvm.functions.Function1 scope, DocumentMetadata item, int pageIndex, kotlin.jvm.functions.Function6 onStop, kotlin.jvm.functions.Function6 onFinish, androidx.compose.runtime.MutableState stateHolder) {
        this.active = active;
        this.index = index;
        this.onSelect = onSelect;
        this.player = player;
        this.enabled = enabled;
        this.scope = scope;
        this.item = item;
        this.pageIndex = pageIndex;
        this.onStop = onStop;
        this.onFinish = onFinish;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.b_2 offset = (b2.b_2) obj;
        // Both flags are fixed at construction, so a given instance either launches on every call
        // or never does. Each launching call starts a separate job.
        if (this.active && this.index) {
            // Starts the collector job in the given coroutine scope.
            we.z_2.w(this.player, null, null, new ResultCollectorJob(this.enabled, this.scope, this.item, this.pageIndex, offset, p2.p0_2.size(this.onSelect), this.onStop, this.onFinish, this.stateHolder, null), 3);
        }
        return ud.o_2.a;
    }
}
