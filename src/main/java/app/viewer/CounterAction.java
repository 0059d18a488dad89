/*
 * Zero-argument callback whose kind chooses one of four updates to an integer counter. Kind 0
 * clears the state and bumps the counter, and kind 1 sets the state to false and increments by
 * one. Kind 2 steps the counter back through the list held in the state, and any other kind steps
 * it forward. The two constructors differ only in argument order.
 */
package app.viewer;

import app.input.InputUtilsKt;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CounterAction implements Function0 {
    // Selects which of the actions below this instance performs.
    public final int kind;
    public final MutableState $state;
    public final MutableIntState $counter;

    public CounterAction(MutableState mutableState, MutableIntState mutableIntState2, int i) {
        this.kind = i;
        this.$state = mutableState;
        this.$counter = mutableIntState2;
    }

    public CounterAction(MutableIntState mutableIntState2, MutableState mutableState, int i) {
        this.kind = i;
        this.$counter = mutableIntState2;
        this.$state = mutableState;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$state.setValue(null);
                MutableIntState mutableIntState2 = this.$counter;
                // Wraps to 1 instead of overflowing to a negative value: 5 becomes 6, but
                // Integer.MAX_VALUE becomes 1.
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() != Integer.MAX_VALUE ? mutableIntState2.getIntValue() + 1 : 1);
                break;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                InputUtilsKt.incrementBy(this.$counter, 1);
                break;
            case 2:
                MutableIntState mutableIntState22 = this.$counter;
                // For this branch and the default one, the state must hold a List, and its size is
                // the bound handed to the index helper.
                mutableIntState22.setIntValue(AppUtilsKt.previousIndex(mutableIntState22.getIntValue(), ((List) this.$state.getValue()).size()));
                break;
            default:
                MutableIntState mutableIntState23 = this.$counter;
                // Every kind other than 0, 1 and 2 lands here.
                mutableIntState23.setIntValue(AppUtilsKt.nextIndex(mutableIntState23.getIntValue(), ((List) this.$state.getValue()).size()));
                break;
        }
        return Unit.INSTANCE;
    }
}
