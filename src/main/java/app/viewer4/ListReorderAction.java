/*
 * Ends a drag-to-reorder gesture. It reads the dragged index from fromState and the drop index
 * from toState, clears both, and resets dragState. When both indices are present and differ, it
 * builds a list from 0 and size, moves one element and passes the reordered list to onReorder.
 * Both indices must be valid positions in that list, or the move throws IndexOutOfBoundsException.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.List;

public final class ListReorderAction implements kotlin.jvm.functions.Function0 {
    public final int size;
    public final kotlin.jvm.functions.Function1 onReorder;
    public final androidx.compose.runtime.MutableState fromState;
    public final androidx.compose.runtime.MutableState toState;
    public final androidx.compose.runtime.MutableState dragState;

    public ListReorderAction(int i, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        size = i;
        onReorder = oneArgFunction;
        fromState = mutableState;
        toState = mutableState2;
        dragState = mutableState3;
    }

    @Override
    public final Object invoke() {
        float f = PdfPageComposablesKt.PlaceholderHeight;
        Integer fromIndex = (Integer) fromState.getValue();
        Integer toIndex = (Integer) toState.getValue();
        // All three states are reset before the null and equality check, so a cancelled drag or a
        // drop on the same slot still clears the drag.
        fromState.setValue(null);
        b2.b_2 offset = new b2.b_2(0L);
        dragState.setValue(offset);
        toState.setValue(null);
        // Moves the dragged item to its drop position and reports the new order.
        if (fromIndex != null && toIndex != null && !fromIndex.equals(toIndex)) {
            List mutableList = ld.o_2.Y1(w7.u_2.v0(0, size));
            int toIndex2 = toIndex;
            int fromIndex2 = fromIndex;
            ArrayList arrayList = (ArrayList) mutableList;
            // The element is removed first, then inserted. For example, [a, b, c, d] with from 1
            // and to 3 becomes [a, c, d] and then [a, c, d, b].
            arrayList.add(toIndex2, arrayList.remove(fromIndex2));
            onReorder.invoke(mutableList);
        }
        return kd.o_2.a;
    }
}
