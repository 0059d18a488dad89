/*
 * Flow collector whose behaviour is chosen by kind. It either forwards each emitted value to a
 * callback held in a state, or clears a Boolean state when true arrives. The callback is read from
 * the state at each emission, so replacing it affects the next value.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import callbacks.IntCallbacks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector implements FlowCollector {
    public final int kind;
    public final MutableState $stateHolder;

    public StateFlowCollector(int kind, MutableState mutableState) {
        this.kind = kind;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects Int values and a state that holds a Function1.
                IntCallbacks.dispatch(((Number) value).intValue(), (Function1) this.$stateHolder.getValue());
                return Unit.INSTANCE;
            case 1:
                {
                    Pair pair = (Pair) value;
                    String first = (String) pair.getFirst();
                    Boolean second = (Boolean) pair.getSecond();
                    // getClass forces a NullPointerException for a null flag before the callback
                    // is invoked.
                    second.getClass();
                    ((Function2) this.$stateHolder.getValue()).invoke(first, second);
                    return Unit.INSTANCE;
                }
            case 2:
                // Kind 2, and any kind above it, only resets the state to false when true is
                // emitted; false leaves the state unchanged.
                if ((Boolean) value) {
                    this.$stateHolder.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) value) {
                    this.$stateHolder.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
