/*
 * Zero-argument action that writes index through focusState in a way chosen by kind. Kind 0 and
 * any kind not listed set the int value directly, kind 1 goes through
 * CellActions.setScrollPosition, and kinds 2, 3 and 4 each call
 * SheetEditUtils.setCurrentPageIndex. It always returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

public final class FocusAction implements Function0 {
    public final MutableIntState focusState;
    public final int index;
    public final int kind;

    /**
     * The constructor takes index, then the state, then kind, which is not the order in which the
     * fields are declared.
     */
    public FocusAction(int i, MutableIntState mutableIntState2, int i2) {
        this.kind = i2;
        this.index = i;
        this.focusState = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.focusState.setIntValue(this.index);
                break;
            case 1:
                CellActions.setScrollPosition(focusState, index);
                break;
            case 2:
                SheetEditUtils.setCurrentPageIndex(focusState, index);
                break;
            case 3:
                SheetEditUtils.setCurrentPageIndex(focusState, index);
                break;
            case 4:
                SheetEditUtils.setCurrentPageIndex(focusState, index);
                break;
            default:
                this.focusState.setIntValue(this.index);
                break;
        }
        return Unit.INSTANCE;
    }
}
