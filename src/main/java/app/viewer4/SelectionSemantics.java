/*
 * Semantics block for one row: it marks the node selected exactly when the shared IndexedItem's
 * index equals the index captured at construction.
 */
package app.viewer4;

import app.kotlin.Unit;
import app.kotlin.collections.IndexedItem;
import app.semantics.DrawerState;
import app.semantics.DrawerUtils;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SelectionSemantics implements Function1 {
    public final IndexedItem selectedState;
    public final int index;

    public SelectionSemantics(IndexedItem selectedState, int index) {
        this.selectedState = selectedState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawerState semantics = (DrawerState) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // For example, selectedState.index 2 with index 2 sets selected to true, while index 3
        // sets it to false.
        DrawerUtils.setSelected(semantics, this.selectedState.index == this.index);
        return Unit.INSTANCE;
    }
}
