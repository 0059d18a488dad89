/*
 * A no-argument callback that releases three job slots through CellEditActions.releaseAll, then
 * stores the captured index in an int state and sets a boolean state to false.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final int index;
    public final JobSlot first;
    public final JobSlot second;
    public final JobSlot third;
    public final MutableIntState stateHolder;
    public final MutableState flagState;

    public ResetSelectionAction(int index, JobSlot job1, JobSlot job2, JobSlot job3, MutableIntState stateHolder, MutableState flagState) {
        this.index = index;
        this.first = job1;
        this.second = job2;
        this.third = job3;
        this.stateHolder = stateHolder;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Releasing comes first, so the index and the cleared flag are written only after all
        // three slots have gone through releaseAll.
        CellEditActions.releaseAll(this.first, this.second, this.third);
        this.stateHolder.setIntValue(this.index);
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
