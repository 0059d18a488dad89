/*
 * Produces the setup body of a Compose DisposableEffect. Given the effect scope, it rejects a null
 * scope and returns a new ClearAndInvokeCallback built from the item list and state captured at
 * construction. Each invocation builds a fresh callback object over those same two instances.
 */
package app.viewer;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class DisposableEffectFactory4 implements Function1 {
    public final int variant;
    public final MutableState state;
    public final SnapshotStateList itemList;

    public DisposableEffectFactory4(SnapshotStateList itemList, MutableState mutableState, int i) {
        this.variant = i;
        this.itemList = itemList;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The two branches differ only in the last ClearAndInvokeCallback argument: 0 for variant
        // 0, and 1 for any other value.
        switch (this.variant) {
            case 0:
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new ClearAndInvokeCallback(this.itemList, this.state, 0);
            default:
                DisposableEffectScope disposableScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableScope2, "$this$DisposableEffect");
                return new ClearAndInvokeCallback(this.itemList, this.state, 1);
        }
    }
}
