/*
 * Zero-argument callback whose `kind` chooses one state update. Kinds 0 to 4 reset `target` to
 * null or false and raise `counter` by one. Kinds 5 and 6 treat `target` as a list and move
 * `counter` as an index within it. The default sets `target` false and leaves the counter step to
 * HashMix.increment.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import hashing.HashMix;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction2 implements Function0 {
    public final int kind;
    public final MutableState target;
    public final MutableIntState counter;

    public CounterAction2(MutableState target, MutableIntState counter, int kind) {
        this.kind = kind;
        this.target = target;
        this.counter = counter;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters in swapped
     * order.
     */
    public CounterAction2(MutableIntState counter, MutableState target, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.setValue(null);
                IntStateUtils.setValue(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                Boolean dismissed = Boolean.FALSE;
                this.target.setValue(dismissed);
                IntStateUtils.setValue(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 2:
                Boolean closed = Boolean.FALSE;
                this.target.setValue(closed);
                IntStateUtils.setValue(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 3:
                Boolean hidden = Boolean.FALSE;
                this.target.setValue(hidden);
                IntStateUtils.setValue(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 4:
                this.target.setValue(null);
                MutableIntState counterState = this.counter;
                // Wraps at Integer.MAX_VALUE back to 1 instead of overflowing to a negative value.
                // For example, 0x7FFFFFFF becomes 1 and 5 becomes 6.
                counterState.setIntValue((counterState.getIntValue() == 0x7FFFFFFF ? 1 : counterState.getIntValue() + 1));
                return Unit.INSTANCE;
            case 5:
                // Here `target` must hold a List. Its size is passed so previousIndex can bound
                // the new index. A null value fails on the size call.
                this.counter.setIntValue(ViewerComposablesKt.previousIndex(this.counter.getIntValue(), ((List) this.target.getValue()).size()));
                return Unit.INSTANCE;
            case 6:
                MutableIntState indexState = this.counter;
                // Mirror of kind 5: nextIndex gets the current index and the list size.
                indexState.setIntValue(ViewerComposablesKt.nextIndex(indexState.getIntValue(), ((List) this.target.getValue()).size()));
                return Unit.INSTANCE;
            default:
                Boolean cleared = Boolean.FALSE;
                this.target.setValue(cleared);
                // The counter step is handed to HashMix.increment with an argument of 1 instead of
                // being written directly.
                HashMix.increment(this.counter, 1);
                return Unit.INSTANCE;
        }
    }
}
