package app.viewer4;

import java.util.List;

/**
 * variant 0 cycles to anchor - 1 and any other variant to anchor + 1. Handling of indexes outside
 * the list is left to cycleSelection.
 */
public final class ShiftSelectionAction implements zd.a_2 {
    public final int variant;
    public final int anchor;
    public final Object items;
    public final ke.x_2 scope;
    public final f1.n1_2 focusState;
    public final a0.n0_2 listState;

    public ShiftSelectionAction(int i, List list, ke.x_2 coroutineScope, f1.n1_2 mutableIntState, a0.n0_2 lazyListState, int i2) {
        this.variant = i2;
        this.anchor = i;
        this.items = list;
        this.scope = coroutineScope;
        this.focusState = mutableIntState;
        this.listState = lazyListState;
    }

    @Override
    public final Object a() {
        kd.o_2 unit = kd.o_2.a;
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
