/*
 * Cleanup handle for a DisposableEffect: dispose empties a SnapshotStateList, then calls the
 * Function1 held in a MutableState with null; both kind values run the same two steps.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ClearAndInvokeCallback implements DisposableEffectResult {
    public final int kind;
    public final SnapshotStateList cache;
    public final MutableState callbackState;

    public ClearAndInvokeCallback(SnapshotStateList list, MutableState mutableState, int i) {
        this.kind = i;
        this.cache = list;
        this.callbackState = mutableState;
    }

    @Override // runtime.Runnable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Clearing comes first, so the list is already empty when the callback runs; the
                // callback is read from the state at dispose time, so the most recently stored
                // function is the one called with null.
                this.cache.clear();
                ((Function1) this.callbackState.getValue()).invoke(null);
                break;
            default:
                this.cache.clear();
                ((Function1) this.callbackState.getValue()).invoke(null);
                break;
        }
    }
}
