/*
 * Ends a drag-reorder. It reads the source and target indices from two states, then resets both
 * and the drag offset. If both indices were set and differ, it builds the index list from
 * MathUtils.range(0, size), moves one entry, and passes the new order to onReorder.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReorderItemsAction implements Function0 {
    public final int $size;
    public final Function1 $onReorder;
    public final MutableState $fromState;
    public final MutableState $toState;
    public final MutableState $dragOffset$delegate;

    public ReorderItemsAction(int i12, Function1 function1, MutableState fromState, MutableState toState, MutableState dragOffset) {
        this.$size = i12;
        this.$onReorder = function1;
        this.$fromState = fromState;
        this.$toState = toState;
        this.$dragOffset$delegate = dragOffset;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.$fromState;
        Integer fromValue = (Integer) mutableState.getValue();
        MutableState toState = this.$toState;
        Integer targetValue = (Integer) toState.getValue();
        // The reset comes before the check, so a drag dropped on its own start, or one missing
        // either index, still clears every drag state.
        mutableState.setValue(null);
        b2.b_2 zeroOffset = new b2.b_2(0L);
        this.$dragOffset$delegate.setValue(zeroOffset);
        toState.setValue(null);
        // Move the dragged item to its drop position and report the new order.
        if (fromValue != null && targetValue != null && !fromValue.equals(targetValue)) {
            // Example: for the list [0,1,2,3] with from 0 and target 2, removing index 0 gives
            // [1,2,3], and inserting 0 at index 2 gives [1,2,0,3].
            List list = CollectionUtils.toMutableList(MathUtils.range(0, this.$size));
            int targetIndex = targetValue;
            int fromIndex = fromValue;
            ArrayList arrayList = (ArrayList) list;
            // An index outside the list throws IndexOutOfBoundsException here, after the drag
            // state has already been cleared.
            arrayList.add(targetIndex, arrayList.remove(fromIndex));
            this.$onReorder.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
