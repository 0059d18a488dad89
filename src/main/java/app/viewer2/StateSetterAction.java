/*
 * Stores one saved-password label into a Compose state each time it is invoked. Both index
 * branches make the same assignment, so index does not change the effect.
 */
package app.viewer2;

import kotlin.jvm.functions.Function0;
import app.savedpassword.SavedPasswordLabel;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements Function0 {
    public final int index;
    public final SavedPasswordLabel value;
    /**
     * Receives value on every call, so repeated calls set the same label again.
     */
    public final MutableState state;

    public StateSetterAction(SavedPasswordLabel value, MutableState state, int index) {
        this.index = index;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.state.setValue(this.value);
                return kd.o_2.a;
            default:
                this.state.setValue(this.value);
                return kd.o_2.a;
        }
    }
}
