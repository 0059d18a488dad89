/*
 * A zero-argument callback over one shared MutableIntState, where kind picks whether to read the
 * value as a Float, set it to a fixed value, or step it through ZoomLevels.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

public final class StateAccessor implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public StateAccessor(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        final MutableIntState mutableIntState;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3 and 7, and the default, return the current value boxed as a Float.
                return Float.valueOf(this.state.getValue());
            case 1:
                return Float.valueOf(this.state.getValue());
            case 2:
                this.state.setValue(100.0f);
                return Unit.INSTANCE;
            case 3:
                return Float.valueOf(this.state.getValue());
            case 4:
                mutableIntState = this.state;
                // The current value goes to ZoomLevels.next and the result is stored, so each call
                // moves one step; kind 5 steps back the same way with previous.
                mutableIntState.setValue(ZoomLevels.next(mutableIntState.getValue()));
                return Unit.INSTANCE;
            case 5:
                mutableIntState = this.state;
                mutableIntState.setValue(ZoomLevels.previous(mutableIntState.getValue()));
                return Unit.INSTANCE;
            case 6:
                // Kind 6 sets 1.0, while kinds 2 and 8 set 100.0.
                this.state.setValue(1.0f);
                return Unit.INSTANCE;
            case 7:
                return Float.valueOf(this.state.getValue());
            case 8:
                this.state.setValue(100.0f);
                return Unit.INSTANCE;
            default:
                return Float.valueOf(this.state.getValue());
        }
    }
}
