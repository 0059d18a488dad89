/*
 * Click action that shifts a column window by step and stores the new start column in pageState
 * through EditSessionKt.setCounterValue; direction 0 moves backward and any other value moves
 * forward.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import lang.Unit;
import androidx.compose.runtime.MutableIntState;

public final class PageStepAction2 implements Function0 {
    public final int direction;
    public final ColumnWindow bounds;
    public final int step;
    public final MutableIntState pageState;
    public PageStepAction2(ColumnWindow bounds, int step, MutableIntState pageState, int direction) {
        this.direction = direction;
        this.bounds = bounds;
        this.step = step;
        this.pageState = pageState;
    }
    @Override
    public Object invoke() {
        switch (direction) {
            case 0: {
                final int nextStartCol = bounds.startCol - step;
                // Clamped below at firstScrollableCol: startCol 5, step 3 and firstScrollableCol 4
                // give 2, which is stored as 4.
                final int nextStartColCoerced = (nextStartCol < bounds.firstScrollableCol) ? (bounds.firstScrollableCol) : (nextStartCol);
                EditSessionKt.setCounterValue(pageState, nextStartColCoerced);
                break;
            }

            default: {
                final int nextStartColForward = bounds.startCol + step;
                // Clamped above at lastStartCol, so the window never starts past it: startCol 8,
                // step 3 and lastStartCol 9 store 9.
                final int nextStartColForwardCoerced = (nextStartColForward > bounds.lastStartCol) ? (bounds.lastStartCol) : (nextStartColForward);
                EditSessionKt.setCounterValue(pageState, nextStartColForwardCoerced);
                break;
            }

        }

        return Unit.INSTANCE;
    }
}
