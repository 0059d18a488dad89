/*
 * Performs one navigation step when invoked, chosen by mode. Mode 0 clears pageIndexState when the
 * pager's current int equals index. The other modes read the list held in pageIndexState and
 * compute a neighbour of index with ViewerComposablesKt.previousIndex or nextIndex, using the list
 * size as the bound. They then write that neighbour either straight into pagerState or through
 * EditSessionKt.setSheetIndex.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import core.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PageNavigationAction implements Function0 {
    public final int index;
    public final int mode;
    public final MutableState pageIndexState;
    public final MutableIntState pagerState;

    /**
     * Argument order differs from the fields: the first int is index and the last is mode.
     */
    public PageNavigationAction(int i, MutableState mutableState, MutableIntState mutableIntState, int i2) {
        this.mode = i2;
        this.index = i;
        this.pageIndexState = mutableState;
        this.pagerState = mutableIntState;
    }

    /**
     * The three-argument form always builds mode 0.
     */
    public PageNavigationAction(MutableState pageIndexState, MutableIntState pagerState, int index) {
        this.mode = 0;
        this.index = index;
        this.pageIndexState = pageIndexState;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int size;
        int previousIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 sets pageIndexState to null. Every other mode casts its value to a List,
                // so there it must hold a list.
                if (this.pagerState.getIntValue() == this.index) {
                    this.pageIndexState.setValue(null);
                }
                return unit;
            case 1:
                // Modes 1, 3 and 5 step backward; modes 2 and 4, and every other value, step
                // forward.
                size = ((List) this.pageIndexState.getValue()).size();
                previousIndex = ViewerComposablesKt.previousIndex(this.index, size);
                this.pagerState.setIntValue(previousIndex);
                return unit;
            case 2:
                size = ((List) this.pageIndexState.getValue()).size();
                previousIndex = ViewerComposablesKt.nextIndex(this.index, size);
                this.pagerState.setIntValue(previousIndex);
                return unit;
            case 3:
                size = ((List) this.pageIndexState.getValue()).size();
                previousIndex = ViewerComposablesKt.previousIndex(this.index, size);
                // Modes from 3 upward go through EditSessionKt.setSheetIndex instead of setting
                // pagerState directly. Modes 3 and 5 behave the same, and so do 4 and the default.
                EditSessionKt.setSheetIndex(this.pagerState, previousIndex);
                return unit;
            case 4:
                size = ((List) this.pageIndexState.getValue()).size();
                previousIndex = ViewerComposablesKt.nextIndex(this.index, size);
                EditSessionKt.setSheetIndex(this.pagerState, previousIndex);
                return unit;
            case 5:
                size = ((List) this.pageIndexState.getValue()).size();
                previousIndex = ViewerComposablesKt.previousIndex(this.index, size);
                EditSessionKt.setSheetIndex(this.pagerState, previousIndex);
                return unit;
            default:
                size = ((List) this.pageIndexState.getValue()).size();
                previousIndex = ViewerComposablesKt.nextIndex(this.index, size);
                EditSessionKt.setSheetIndex(this.pagerState, previousIndex);
                return unit;
        }
    }
}
