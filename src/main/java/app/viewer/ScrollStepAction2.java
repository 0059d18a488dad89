/*
 * Moves an index held in a MutableIntState one step through a list and wraps at both ends.
 * actionId 0 steps backward and any other id steps forward; the list is read only for its size.
 */
package app.viewer;

import java.util.List;

public final class ScrollStepAction2 implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final List $items;
    public final androidx.compose.runtime.MutableIntState $indexState;

    public ScrollStepAction2(final List list, final androidx.compose.runtime.MutableIntState $indexState, final int actionId) {
        this.actionId = actionId;
        this.$items = list;
        this.$indexState = $indexState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                // Steps back one item, wrapping around to the last one.
                final androidx.compose.runtime.MutableIntState $indexState = this.$indexState;
                int intValue = $indexState.getIntValue();
                final List $items = this.$items;
                final int n = $items.size();
                // An empty list forces the index to 0. With 5 items, index 0 wraps to 4 and index
                // 3 becomes 2.
                if (n <= 0) {
                    intValue = 0;
                } else if (intValue <= 0) {
                    intValue = n - 1;
                } else {
                    intValue--;
                    // An index beyond the list is clamped: index 9 with 5 items drops to 8 and
                    // then to 4.
                    if (intValue > n - 1) {
                        intValue = n - 1;
                    }
                }
                $indexState.setIntValue(intValue);
                break;
            }
            default: {
                // Steps forward one item, wrapping around to the first one.
                final androidx.compose.runtime.MutableIntState $indexState2 = this.$indexState;
                int intValue2 = $indexState2.getIntValue();
                final List $items2 = this.$items;
                final int n3 = $items2.size();
                final int next = intValue2 + 1;
                // An index at or past the last item, or a negative one, wraps to 0. With 5 items,
                // 2 becomes 3, 4 becomes 0, and -3 becomes 0 because next is -2.
                $indexState2.setIntValue(n3 > 0 && intValue2 < n3 - 1 && next >= 0 ? next : 0);
                break;
            }
        }
        return ud.o_2.a;
    }
}
