package app.viewer2;

import app.functions.NoArgFunction;
import app.savedpassword.SavedPasswordLabel;
import app.compose.runtime.h1_2;

public final class StateSetterAction implements NoArgFunction {
    public final int index;
    public final SavedPasswordLabel value;
    public final h1_2 state;

    public StateSetterAction(SavedPasswordLabel value, h1_2 state, int index) {
        this.index = index;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Both branches set the same value, so the index does not change what happens.
                this.state.setValue(this.value);
                return kd.o_2.a;
            default:
                this.state.setValue(this.value);
                return kd.o_2.a;
        }
    }
}
