/*
 * Supplies the body of a DisposableEffect: given the effect scope, it returns a ClearOnDispose
 * built from the stored snapshot map and mutable state, with a variant number chosen from mode.
 */
package app.viewer4;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

public final class DisposableEffectFactory3 implements Function1 {
    public final int mode;
    public final SnapshotStateMap owner;
    public final MutableState enabledState;

    public DisposableEffectFactory3(SnapshotStateMap pendingEdits, MutableState mutableState, int i) {
        this.mode = i;
        this.owner = pendingEdits;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 yields ClearOnDispose variant 0; any other mode, such as 1 or 5, yields variant
        // 1.
        switch (this.mode) {
            case 0:
                // The argument is cast to DisposableEffectScope, so an argument of any other type
                // throws ClassCastException.
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.g(disposableEffectScope, "$this$DisposableEffect");
                return new ClearOnDispose(this.owner, this.enabledState, 0);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.g(disposableEffectScope2, "$this$DisposableEffect");
                return new ClearOnDispose(this.owner, this.enabledState, 1);
        }
    }
}
