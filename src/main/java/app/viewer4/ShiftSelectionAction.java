/*
 * Moves a selection one step from a fixed anchor. invoke calls ViewerComposablesKt.cycleSelection
 * with the stored list, scope, focus state and list state. It passes anchor minus one for variant
 * 0 and anchor plus one for any other variant. Example: anchor 4 yields 3 for variant 0 and 5
 * otherwise.
 */
package app.viewer4;

import java.util.List;

public final class ShiftSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final int anchor;
    /**
     * items is stored as Object but is cast back to List on every call; the constructor only
     * accepts a List.
     */
    public final Object items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableIntState focusState;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public ShiftSelectionAction(int i, List list, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.foundation.lazy.LazyListState lazyListState, int i2) {
        this.variant = i2;
        this.anchor = i;
        this.items = list;
        this.scope = coroutineScope;
        this.focusState = mutableIntState;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kd.o_2.a;
        switch (this.variant) {
            case 0:
                ViewerComposablesKt.cycleSelection((List) this.items, this.scope, this.focusState, this.listState, this.anchor - 1);
                return unit;
            default:
                ViewerComposablesKt.cycleSelection((List) this.items, this.scope, this.focusState, this.listState, this.anchor + 1);
                return unit;
        }
    }
}
