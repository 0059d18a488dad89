/*
 * Bundles the coroutine scope, lazy list state and horizontal scroll state passed in with two
 * pieces of Compose state of its own: a float scale that starts at 1.0 and an anchor MutableState
 * set from null. The constructor null-checks all three inputs before storing them.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollbarState {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.ScrollState horizontal;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final androidx.compose.runtime.MutableState anchor;

    public ScrollbarState(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.ScrollState horizontalScrollState) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontal");
        this.scope = coroutineScope;
        this.listState = listState;
        this.horizontal = horizontalScrollState;
        this.scale = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.anchor = f1.r_2.F(null);
    }

    /**
     * Writes into the snapshot-backed float state, so composables that read scale are recomposed
     * with the new value.
     */
    public final void setScale(float value) {
        this.scale.setFloatValue(value);
    }
}
